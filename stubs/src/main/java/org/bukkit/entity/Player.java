// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.inventory.*;

public class Player {
    private final Location location;
    private InventoryView openView;
    public GameMode gameMode = GameMode.SURVIVAL;
    public Sound lastSound;

    public Player(Location location){
        this.location = location;
    }

    public Location getLocation(){
        return location;
    }

    public GameMode getGameMode(){
        return gameMode;
    }

    public void playSound(Location location, Sound sound, float volume, float pitch){
        // Only records it; Bukkit plays the sound.
        lastSound = sound;
    }

    public InventoryView openInventory(Inventory inventory){
        openView = new InventoryView(inventory);
        return openView;
    }

    public InventoryView getOpenInventory(){
        return openView;
    }

    public void closeInventory(){
        // Fires no close event, unlike Bukkit.
        openView = null;
    }
}
