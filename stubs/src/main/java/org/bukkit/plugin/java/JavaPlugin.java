// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

public abstract class JavaPlugin {
    /**
     * Abstract here; Bukkit's has empty defaults.
     */
    public abstract void onEnable();

    public abstract void onDisable();
}
