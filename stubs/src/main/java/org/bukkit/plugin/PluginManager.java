// Stands in for the Bukkit server API, which no registry here serves: only what this project uses.
package org.bukkit.plugin;

public interface PluginManager {

    Plugin getPlugin(String name);
}
