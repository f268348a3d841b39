// Stand-in for a server.
package org.bukkit;

import java.io.File;
import java.util.Scanner;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.*;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.world.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class StandInServer {
    public static void main(String[] args) throws Exception {
        for(String name : args) Bukkit.getWorlds().add(new World(new File(name)));
        Scanner yml = new Scanner(StandInServer.class.getResourceAsStream("/plugin.yml"));
        yml.findWithinHorizon("main:\\s*(\\S+)", 0);
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.match().group(1)).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        PluginManager events = Bukkit.getPluginManager();
        Player player = new Player(new Location(null, 0, 0, 0));
        Scanner in = new Scanner(System.in);
        String[] w;
        while(in.hasNextLine() && !(w = in.nextLine().trim().split("\\s+"))[0].equals("stop")){
            boolean other = w.length > 6; // left or creative
            if(w[0].equals("click")){
                events.callEvent(new PlayerInteractEvent(player, other ? Action.LEFT_CLICK_BLOCK : Action.RIGHT_CLICK_BLOCK, block(w)));
            }else if(w[0].equals("put")){
                player.getOpenInventory().getTopInventory().setItem(Integer.parseInt(w[1]), new ItemStack(Material.valueOf(w[2]), Integer.parseInt(w[3])));
            }else if(w[0].equals("close")){
                events.callEvent(new InventoryCloseEvent(player));
                player.closeInventory();
            }else if(w[0].equals("break")){
                player.gameMode = other ? GameMode.CREATIVE : GameMode.SURVIVAL;
                block(w).getWorld().dropped.clear();
                events.callEvent(new BlockBreakEvent(block(w), player));
                System.out.println("dropped: " + block(w).getWorld().dropped);
            }else if(w[0].equals("world")){
                World world = new World(new File(w[1]));
                Bukkit.getWorlds().add(world);
                events.callEvent(new WorldInitEvent(world));
            }else if(w[0].equals("save")){
                events.callEvent(new WorldSaveEvent());
            }else{
                System.out.println("unknown command: " + w[0]);
                continue;
            }
            String seen = "nothing open";
            if(player.getOpenInventory() != null){
                seen = player.getOpenInventory().getTitle();
                ItemStack[] items = player.getOpenInventory().getTopInventory().getContents();
                for(int i = 0; i < items.length; i++) if(items[i] != null) seen += ", " + i + ": " + items[i];
            }
            System.out.println("hears: " + player.lastSound + "; sees: " + seen);
        }
        plugin.onDisable();
    }

    // The block that WORLD X Y Z MATERIAL names
    static Block block(String[] w){
        World world = null;
        for(World each : Bukkit.getWorlds()) if(each.getWorldFolder().getPath().equals(w[1])) world = each;
        return new Block(world, Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4]), Material.valueOf(w[5]));
    }
}
