// Stand-in for the Bukkit API.
package org.bukkit.event.world;

import org.bukkit.World;

public class WorldInitEvent {
    private final World world;

    public WorldInitEvent(World world){
        this.world = world;
    }

    public World getWorld(){
        return world;
    }
}
