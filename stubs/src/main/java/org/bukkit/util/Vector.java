// Stand-in for the Bukkit API.
package org.bukkit.util;

import java.util.Objects;

public class Vector {
    private final double x, y, z;

    public Vector(double x, double y, double z){
        this.x = x; this.y = y; this.z = z;
    }

    public int getBlockX(){
        return (int) Math.floor(x);
    }

    public int getBlockY(){
        return (int) Math.floor(y);
    }

    public int getBlockZ(){
        return (int) Math.floor(z);
    }

    @Override
    public boolean equals(Object o){
        // Exact comparison; Bukkit's Vector allows a small epsilon.
        return o instanceof Vector && ((Vector) o).x == x && ((Vector) o).y == y && ((Vector) o).z == z;
    }

    @Override
    public int hashCode(){
        return Objects.hash(x, y, z);
    }
}
