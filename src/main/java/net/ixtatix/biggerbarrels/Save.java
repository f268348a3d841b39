package net.ixtatix.biggerbarrels;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.inventory.Inventory;
import org.bukkit.util.Vector;

public class Save {
    /**
     * Keys are block positions from Location.toVector, so lookups rely on equal coordinates giving
     * equal Vectors.
     */
    public HashMap<Vector, Inventory> barrels = new HashMap<Vector, Inventory>();

    Save(){}

    /**
     * Creates inventory at this coord
     * @param v Position
     */
    public void addBarrel(Vector v){
        // 54 slots is six rows, three more than a vanilla barrel's 27.
        this.barrels.put(v, Bukkit.createInventory(null, 54, "Barrel"));
    }

    /**
     * Removes inventory + contents from memory
     * @param v Position
     */
    public void removeBarrel(Vector v){
        this.barrels.remove(v);
    }
}
