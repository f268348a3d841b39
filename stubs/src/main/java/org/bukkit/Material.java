// Stand-in for the Bukkit API: block and item types.
package org.bukkit;

public enum Material {
    BARREL, CHEST, STONE, DIRT, DIAMOND
}
