/*
 * Replaces the normal barrel screen with a 54-slot inventory, stored per world and per block
 * position. The worlds map is the shared state: it is filled from each world's storage.bar when
 * the plugin enables or a world initialises, and it is written back to those files on every world
 * save and on disable. Breaking a barrel removes its stored inventory and drops its contents,
 * unless the player is in creative mode. Open and close sounds are played by hand.
 */
package net.ixtatix.biggerbarrels;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.world.WorldInitEvent;
import org.bukkit.event.world.WorldSaveEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Openable barrels with additional 3 rows, contents dropped when destroyed
 */
public final class BiggerBarrels extends JavaPlugin implements Listener {

    /**
     * Per-world barrel storage, keyed by World. Every event handler reads it, so each world must
     * be loaded here before its barrels are used.
     */
    HashMap<World, Save> worlds;

    @Override
    public void onEnable() {
        // Plugin startup logic
        Bukkit.getPluginManager().registerEvents(this, this);

        this.worlds = new HashMap<World, Save>();

        for(World w : Bukkit.getWorlds()){
            // Each world's barrels live in its own folder as storage.bar; a missing
            // file yields an empty Save.
            this.worlds.put(w, SerializeSave.loadSave(java.nio.file.Path.of(w.getWorldFolder().toString(), "storage.bar").toString()));
        }
    }

    @Override
    public void onDisable() {
        // Plugin shutdown logic
        for(World w : Bukkit.getWorlds()){
            // A world missing from the map yields null, which writeSave ignores, so that world's
            // file is left unchanged.
            SerializeSave.writeSave(java.nio.file.Path.of(w.getWorldFolder().toString(), "storage.bar").toString(), this.worlds.get(w));
        }
    }

    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent event){
        if(!event.hasBlock()) return; //no block clicked
        if(event.getClickedBlock().getType() != Material.BARREL) return; //not barrel
        if(!(event.getAction() == Action.RIGHT_CLICK_BLOCK)) return; //not clicked

        event.getPlayer().playSound(event.getClickedBlock().getLocation(), Sound.BLOCK_BARREL_OPEN, 1,1); //barrel open sound
        // Cancelling the event keeps the normal barrel screen from opening, so only the custom
        // inventory is shown.
        event.setCancelled(true);

        //check for custom inventory

        Inventory bInventory = worlds.get(event.getClickedBlock().getWorld()).barrels.get(event.getClickedBlock().getLocation().toVector());

        // On the first open at this position, an empty 54-slot inventory is created, then read
        // back from the map.
        if(bInventory == null){
            worlds.get(event.getClickedBlock().getWorld()).addBarrel(event.getClickedBlock().getLocation().toVector());
            bInventory = worlds.get(event.getClickedBlock().getWorld()).barrels.get(event.getClickedBlock().getLocation().toVector());

        }

        event.getPlayer().openInventory(bInventory);


    }

    @EventHandler
    public void onWorldCreate(WorldInitEvent event){
        // Worlds already loaded in onEnable keep their in-memory Save instead of being reloaded
        // from disk.
        if(worlds.containsKey(event.getWorld())) return;
        this.worlds.put(event.getWorld(), SerializeSave.loadSave(java.nio.file.Path.of(event.getWorld().getWorldFolder().toString(), "storage.bar").toString()));
    }

    @EventHandler
    public void onInventoryClose(InventoryCloseEvent event){
        // Matched by title text, because the custom inventories are created with the title Barrel
        // and no holder.
        if(event.getView().getTitle().contains("Barrel")){
            ((Player)event.getPlayer()).playSound(event.getPlayer().getLocation(), Sound.BLOCK_BARREL_CLOSE, 1,1); //play close sound
        }
    }

    @EventHandler
    public void onBlockBreak(BlockBreakEvent event){
        if(event.getBlock().getType() != Material.BARREL) return; //not barrel
        Block bar = event.getBlock();

        Inventory barInventory = worlds.get(bar.getWorld()).barrels.get(bar.getLocation().toVector());
        if(barInventory == null) return; //never opened, no custom inventory
        // The contents are taken before the entry is removed, so the items are still available to
        // drop afterwards.
        ItemStack[] itemsToDrop = barInventory.getContents();

        // The entry is removed in every game mode, so in creative the contents are simply
        // discarded.
        worlds.get(bar.getWorld()).barrels.remove(bar.getLocation().toVector());

        //do not produce if creative
        if(event.getPlayer().getGameMode() == GameMode.CREATIVE) return;

        for(ItemStack item : itemsToDrop){
            // Empty slots come back as null and are skipped.
            if(item == null) continue;
            bar.getWorld().dropItemNaturally(bar.getLocation(), item);
        }
    }

    @EventHandler
    public void onWorldSave(WorldSaveEvent event){
        // A save event from any one world writes the files of all loaded worlds.
        for(World w : Bukkit.getWorlds()){
            SerializeSave.writeSave(java.nio.file.Path.of(w.getWorldFolder().toString(), "storage.bar").toString(), this.worlds.get(w));
        }
    }
}
