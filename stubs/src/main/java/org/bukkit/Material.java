// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material {
    /**
     * Only five of Bukkit's many materials.
     */
    BARREL, CHEST, STONE, DIRT, DIAMOND
}
