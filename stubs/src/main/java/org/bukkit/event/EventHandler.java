// Stand-in for the Bukkit API.
package org.bukkit.event;

import java.lang.annotation.*;

/**
 * Bukkit's also has priority and ignoreCancelled.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler {
}
