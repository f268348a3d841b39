// Stand-in for the Bukkit API.
package org.bukkit;

import java.io.File;
import java.util.*;

import org.bukkit.inventory.ItemStack;

public class World {
    private final File folder;
    public final List<ItemStack> dropped = new ArrayList<ItemStack>();

    public World(File folder){
        this.folder = folder;
        folder.mkdirs();
    }

    public File getWorldFolder(){
        return folder;
    }

    public void dropItemNaturally(Location location, ItemStack item){
        // Only records; Bukkit spawns an item entity.
        dropped.add(item);
    }
}
