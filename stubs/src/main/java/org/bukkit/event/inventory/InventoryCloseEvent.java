// Stand-in for the Bukkit API.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.InventoryView;

public class InventoryCloseEvent {
    private final Player player;
    private final InventoryView view;

    public InventoryCloseEvent(Player player){
        // Bukkit's version takes the view instead.
        this.player = player; this.view = player.getOpenInventory();
    }

    public Player getPlayer(){
        return player;
    }

    public InventoryView getView(){
        return view;
    }
}
