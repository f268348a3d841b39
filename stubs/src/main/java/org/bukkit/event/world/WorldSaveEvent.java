// Stand-in for the Bukkit API: the server saves its worlds.
package org.bukkit.event.world;

public class WorldSaveEvent {
}
