// Stand-in for the Bukkit API.
package org.bukkit.event.world;

/**
 * Names no world; Bukkit's carries the saved world.
 */
public class WorldSaveEvent {
}
