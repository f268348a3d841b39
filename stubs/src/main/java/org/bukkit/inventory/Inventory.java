// Stand-in for the Bukkit API.
package org.bukkit.inventory;

public class Inventory {
    final ItemStack[] contents;
    final String title;

    public Inventory(int size, String title){
        this.contents = new ItemStack[size]; this.title = title;
    }

    public ItemStack[] getContents(){
        return contents.clone();
    }

    public void setItem(int index, ItemStack item){
        contents[index] = item;
    }
}
