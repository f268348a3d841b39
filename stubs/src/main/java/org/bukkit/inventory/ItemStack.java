// Stand-in for the Bukkit API: an amount of one material, serialized to a map of plain values.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;

public class ItemStack {
    private final Material type;
    private final int amount;

    public ItemStack(Material type, int amount){
        this.type = type; this.amount = amount;
    }

    public Map<String, Object> serialize(){
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("type", type.name());
        map.put("amount", amount);
        return map;
    }

    public static ItemStack deserialize(Map<String, Object> map){
        return new ItemStack(Material.valueOf((String) map.get("type")), (Integer) map.get("amount"));
    }

    @Override
    public String toString(){
        return type + " x " + amount;
    }
}
