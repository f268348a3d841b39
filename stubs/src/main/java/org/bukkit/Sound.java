// Stand-in for the Bukkit API: sounds played to players.
package org.bukkit;

public enum Sound {
    BLOCK_BARREL_OPEN, BLOCK_BARREL_CLOSE
}
