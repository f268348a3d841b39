package net.ixtatix.biggerbarrels;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;
import org.bukkit.util.io.BukkitObjectInputStream;
import org.bukkit.util.io.BukkitObjectOutputStream;

public class SerializeSave implements Serializable {
    /**
     * Position to (slot index to serialized ItemStack map); empty slots are left out.
     */
    public HashMap<AnkVector, HashMap< Integer, Map<String, Object> > > barrels = new HashMap<AnkVector, HashMap< Integer, Map<String, Object> > >();

    SerializeSave(){
    }

    /**
     * Write Save object, including items, to file
     * @param path Path of file
     * @param save Save object to write
     */
    public static void writeSave(String path, Save save){
        if(save == null) return; //file unreadable, left as it is
        SerializeSave sSave = new SerializeSave();

        //CONVERT

        sSave.barrels = new HashMap<AnkVector, HashMap< Integer, Map<String, Object> > >();

        for(HashMap.Entry<Vector, Inventory> entry : save.barrels.entrySet()){
            HashMap< Integer, Map<String, Object> > barrelContents = new HashMap<Integer, Map<String, Object> >();

            //convert inventory -> itemStack[], itemStack[] -> Map[], Put Map[] in hashmap
            ItemStack inventoryContents[] = entry.getValue().getContents();

            // Assumes every inventory has exactly 54 slots, matching createInventory in Save.
            for(int i = 0; i < 54; i++){
                if(inventoryContents[i] == null) continue;

                barrelContents.put(i, inventoryContents[i].serialize());
            }

            // Vector is converted to AnkVector because Vector itself is not Serializable.
            sSave.barrels.put(AnkVector.fromVector(entry.getKey()), barrelContents);

        }

        //WRITE

        try(FileOutputStream f = new FileOutputStream(new File(path));
            ObjectOutputStream o = new BukkitObjectOutputStream(f)) {

            // The whole map is written as one Java-serialized object; the file is overwritten each
            // time.
            o.writeObject(sSave);
        } catch (Exception e) {
            // Write failures are only printed; the in-memory Save stays as it was.
            e.printStackTrace();
        }
    }

    /**
     * Get Save object from file
     * @param path Path of file
     * @return Save object
     */
    public static Save loadSave(String path){

        //READ

        try(FileInputStream fi = new FileInputStream(new File(path));
            ObjectInputStream oi = new BukkitObjectInputStream(fi)){

            // The file must hold a SerializeSave from writeSave; any other content throws.
            SerializeSave sSave = (SerializeSave) oi.readObject();

            //CONVERT TO NORMAL

            Save save = new Save();

            for(HashMap.Entry<AnkVector, HashMap< Integer, Map<String, Object> >> entry : sSave.barrels.entrySet()){
                Inventory inv = Bukkit.createInventory(null, 54, "Barrel");
                //convert slot maps back to items

                for(HashMap.Entry<Integer, Map<String, Object>> slot : entry.getValue().entrySet()){
                    // Slot keys from the file index the new 54-slot inventory directly.
                    inv.setItem(slot.getKey(), ItemStack.deserialize(slot.getValue()));
                }

                save.barrels.put(entry.getKey().toVector(), inv);
            }

            return save;
        }catch(Exception e){
            if(new File(path).exists()) throw new RuntimeException(e); //kept, not overwritten
            e.printStackTrace();
            // A first run with no file yet starts the world with no barrels.
            return new Save();
        }
    }
}
