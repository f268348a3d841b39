// Stand-in for the Bukkit API.
package org.bukkit.block;

import org.bukkit.*;

public class Block {
    private final World world;
    private final int x, y, z;
    private final Material type;

    public Block(World world, int x, int y, int z, Material type){
        this.world = world; this.x = x; this.y = y; this.z = z; this.type = type;
    }

    public Material getType(){
        return type;
    }

    public World getWorld(){
        return world;
    }

    public Location getLocation(){
        return new Location(world, x, y, z);
    }
}
