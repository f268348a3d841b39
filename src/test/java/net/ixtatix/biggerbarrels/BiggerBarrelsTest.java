/*
 * Drives the BiggerBarrels plugin through the stub Bukkit event bus, with a fresh temporary world
 * folder for each test. Each test calls start to build and enable a new plugin, then fires click,
 * close, break and world events. It checks the barrel inventory, the sound, the drops and the
 * storage.bar file in the world folder. Bukkit's world list and plugin manager are static and
 * shared by all tests, so setUp empties the worlds and start clears the listeners.
 */
package net.ixtatix.biggerbarrels;

import static org.bukkit.Material.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.*;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.world.*;
import org.bukkit.inventory.*;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class BiggerBarrelsTest {
    @TempDir
    Path dir;
    World world;
    Player player;
    BiggerBarrels plugin;

    @BeforeEach
    void setUp(){
        // The static world list would otherwise still hold the previous test's world.
        Bukkit.getWorlds().clear();
        world = new World(dir.resolve("world").toFile());
        Bukkit.getWorlds().add(world);
        // The player starts in SURVIVAL, which the break test relies on until it switches to
        // CREATIVE.
        player = new Player(new Location(world, 0, 0, 0));
    }

    // A server's start: a new object, no old listeners
    void start(){
        Bukkit.getPluginManager().clearPlugins();
        plugin = new BiggerBarrels();
        plugin.onEnable();
    }

    void call(Object event){
        Bukkit.getPluginManager().callEvent(event);
    }

    boolean click(Action action, Block block){
        PlayerInteractEvent event = new PlayerInteractEvent(player, action, block);
        call(event);
        // Returns whether a listener cancelled the click; open requires true for a right click on
        // a barrel.
        return event.isCancelled();
    }

    Inventory open(World w){
        // The barrel always sits at 1, 2, 3, so every helper works on the same block of the given
        // world.
        assertTrue(click(Action.RIGHT_CLICK_BLOCK, new Block(w, 1, 2, 3, BARREL)));
        return player.getOpenInventory().getTopInventory();
    }

    void put(int slot, Material type, int amount){
        // Each put first opens the barrel, so it also counts as an open.
        open(world).setItem(slot, new ItemStack(type, amount));
    }

    void breakBarrel(){
        call(new BlockBreakEvent(new Block(world, 1, 2, 3, BARREL), player));
    }

    @Test
    void unreadableStorageIsKept() throws Exception {
        Path file = Files.writeString(dir.resolve("world/storage.bar"), "not a save");
        // plugin is assigned before onEnable throws, so onDisable can still be called on it, and
        // the unreadable text must survive it unchanged.
        assertThrows(RuntimeException.class, this::start);
        plugin.onDisable();
        assertEquals("not a save", Files.readString(file));
    }

    @Test
    void onlyRightClickOnBarrelOpensIt(){
        start();
        assertFalse(click(Action.LEFT_CLICK_BLOCK, new Block(world, 1, 2, 3, BARREL)));
        assertFalse(click(Action.RIGHT_CLICK_BLOCK, new Block(world, 1, 2, 3, CHEST)));
        // A click with no block is not cancelled either.
        assertFalse(click(Action.RIGHT_CLICK_BLOCK, null));
        Inventory first = open(world);
        assertEquals(Sound.BLOCK_BARREL_OPEN, player.lastSound);
        // A second open returns the same Inventory object, so the contents live on per block and
        // are not rebuilt.
        assertSame(first, open(world));
    }

    @Test
    void closingABarrelPlaysItsSound(){
        start();
        player.openInventory(Bukkit.createInventory(null, 27, "Chest"));
        call(new InventoryCloseEvent(player));
        // Closing a non-barrel inventory must leave lastSound null.
        assertNull(player.lastSound);
        open(world);
        call(new InventoryCloseEvent(player));
        assertEquals(Sound.BLOCK_BARREL_CLOSE, player.lastSound);
    }

    @Test
    void breakingDropsInSurvivalOnly(){
        start();
        breakBarrel(); // never opened
        put(5, DIAMOND, 3);
        // Only this survival break drops anything, so dropped ends as the 3 diamonds; the creative
        // break drops nothing, yet the barrel still reopens as 54 empty slots.
        breakBarrel();
        put(5, STONE, 1);
        player.gameMode = GameMode.CREATIVE;
        breakBarrel();
        assertEquals("[DIAMOND x 3]", world.dropped.toString());
        assertArrayEquals(new ItemStack[54], open(world).getContents());
    }

    @Test
    void saveAndDisableKeepBarrelsOverRestart(){
        start();
        put(3, DIAMOND, 5);
        // The save persists the diamonds, and the next start, a new plugin, must load them.
        call(new WorldSaveEvent());
        start();
        ItemStack named = new ItemStack(DIRT, 64);
        named.meta = new ItemMeta("Soil");
        open(world).setItem(53, named);
        // onDisable alone must persist the renamed dirt, meta included, for the third start to
        // find it in slot 53.
        plugin.onDisable();
        start();
        ItemStack[] items = open(world).getContents();
        assertEquals("DIAMOND x 5 DIRT x 64 Soil", items[3] + " " + items[53]);
    }

    @Test
    void worldLoadedLaterReadsItsStorage() throws Exception {
        start();
        put(0, STONE, 7);
        call(new WorldSaveEvent());
        put(0, DIAMOND, 1);
        World nether = new World(dir.resolve("nether").toFile());
        Files.copy(dir.resolve("world/storage.bar"), dir.resolve("nether/storage.bar"));
        Bukkit.getWorlds().add(nether);
        call(new WorldInitEvent(nether));
        // The nether loads the copied file, which holds the saved stone; re-initialising the
        // loaded world keeps the diamond put after the save.
        call(new WorldInitEvent(world)); // already loaded: live contents stay
        assertEquals("STONE x 7", "" + open(nether).getContents()[0]);
        assertEquals("DIAMOND x 1", "" + open(world).getContents()[0]);
    }
}
