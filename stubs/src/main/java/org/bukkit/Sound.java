// Stand-in for the Bukkit API.
package org.bukkit;

public enum Sound {
    /**
     * Only two of Bukkit's sounds.
     */
    BLOCK_BARREL_OPEN, BLOCK_BARREL_CLOSE
}
