// Stand-in for the Bukkit API.
package org.bukkit.util.io;

import java.io.*;

import org.bukkit.inventory.meta.ItemMeta;

public class BukkitObjectInputStream extends ObjectInputStream {
    public BukkitObjectInputStream(InputStream in) throws IOException {
        super(in);
        enableResolveObject(true);
    }

    @Override
    protected Object resolveObject(Object obj){
        // Resolves only ItemMeta; Bukkit resolves any ConfigurationSerializable.
        return obj instanceof Wrapper wrapper ? new ItemMeta(wrapper.name()) : obj;
    }
}
