// Stand-in for the Bukkit API.
package org.bukkit.inventory.meta;

public class ItemMeta {
    public final String name;

    public ItemMeta(String name){
        this.name = name;
    }
}
