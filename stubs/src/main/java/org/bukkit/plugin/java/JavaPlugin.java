// Stand-in for the Bukkit API: a plug-in's main class, started and stopped by the server.
package org.bukkit.plugin.java;

public abstract class JavaPlugin {
    public abstract void onEnable();

    public abstract void onDisable();
}
