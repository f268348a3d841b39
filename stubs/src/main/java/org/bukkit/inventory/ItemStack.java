// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.*;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private final int amount;
    public ItemMeta meta;

    public ItemStack(Material type, int amount){
        this.type = type; this.amount = amount;
    }

    public Map<String, Object> serialize(){
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("type", type.name());
        map.put("amount", amount);
        if(meta != null) map.put("meta", meta);
        return map;
    }

    public static ItemStack deserialize(Map<String, Object> map){
        ItemStack item = new ItemStack(Material.valueOf((String) map.get("type")), (Integer) map.get("amount"));
        item.meta = (ItemMeta) map.get("meta");
        return item;
    }

    @Override
    public String toString(){
        // Bukkit prints ItemStack{TYPE x N, meta} instead; here meta adds only its name.
        return type + " x " + amount + (meta == null ? "" : " " + meta.name());
    }
}
