// Stand-in for the Bukkit API.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    private final List<Listener> listeners = new ArrayList<Listener>();

    public void registerEvents(Listener listener, JavaPlugin plugin){
        // The plugin argument is ignored.
        listeners.add(listener);
    }

    public void callEvent(Object event){
        for(Listener listener : listeners){
            for(Method m : listener.getClass().getMethods()){
                if(!m.isAnnotationPresent(EventHandler.class) || !m.getParameterTypes()[0].isInstance(event)) continue;
                try {
                    m.invoke(listener, event);
                } catch (ReflectiveOperationException e) {
                    // Rethrows the handler's failure; Bukkit logs it and continues.
                    throw new RuntimeException(e.getCause());
                }
            }
        }
    }

    public void clearPlugins(){
        listeners.clear();
    }
}
