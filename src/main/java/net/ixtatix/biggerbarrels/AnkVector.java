/*
 * Holds a block position as three ints so it can go through Java serialization, converting to and
 * from Bukkit Vector.
 */
package net.ixtatix.biggerbarrels;

import java.io.Serializable;

import org.bukkit.util.Vector;

//Vector doesn't implement Serializable

class AnkVector implements Serializable {
    public int x;
    public int y;
    public int z;

    AnkVector(int x, int y, int z){
       this.x = x; this.y = y; this.z = z;
    }

    /**
     * Keeps only block coordinates, so fractional parts are dropped.
     */
    public static AnkVector fromVector(Vector v){
        return new AnkVector(v.getBlockX(), v.getBlockY(), v.getBlockZ());
    }

    public Vector toVector(){
        return new Vector(x,y,z);
    }
}
