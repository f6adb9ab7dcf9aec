// Stands in for the Bukkit server API, which no registry here serves: only what this project uses.
package org.bukkit.plugin;

import org.bukkit.Server;

public interface Plugin {

    Server getServer();
}
