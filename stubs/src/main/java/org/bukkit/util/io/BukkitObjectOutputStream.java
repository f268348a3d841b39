// Stand-in for the Bukkit API.
package org.bukkit.util.io;

import java.io.*;

import org.bukkit.inventory.meta.ItemMeta;

public class BukkitObjectOutputStream extends ObjectOutputStream {
    public BukkitObjectOutputStream(OutputStream out) throws IOException {
        super(out);
        enableReplaceObject(true);
    }

    @Override
    protected Object replaceObject(Object obj){
        // Replaces only ItemMeta; Bukkit wraps any ConfigurationSerializable.
        return obj instanceof ItemMeta meta ? new Wrapper(meta.name()) : obj;
    }
}

record Wrapper(String name) implements Serializable {}
