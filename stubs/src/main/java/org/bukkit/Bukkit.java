// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.*;

import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
    private static final List<World> worlds = new ArrayList<World>();
    private static final PluginManager pluginManager = new PluginManager();

    public static List<World> getWorlds(){
        return worlds;
    }

    public static PluginManager getPluginManager(){
        return pluginManager;
    }

    public static Inventory createInventory(Object holder, int size, String title){
        // Ignores the holder, which Bukkit's inventory would keep.
        return new Inventory(size, title);
    }
}
