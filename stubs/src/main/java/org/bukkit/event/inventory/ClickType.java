// Stands in for the Bukkit server API, which no registry here serves: only what this project uses.
package org.bukkit.event.inventory;

/**
 * No constants, unlike Bukkit's ClickType.
 */
public enum ClickType {
}
