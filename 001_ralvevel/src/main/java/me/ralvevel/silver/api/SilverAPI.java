/*
 * Gives a plugin access to another plugin's server manager: the constructor finds the plugin
 * registered as Silver and calls its public getServerManager by reflection, keeping the result for
 * getManager.
 */
package me.ralvevel.silver.api;

import java.lang.reflect.Method;

import lombok.SneakyThrows;

import org.bukkit.plugin.Plugin;

public class SilverAPI {

    private final IServerManager manager;
    @SneakyThrows @SuppressWarnings("ALL") public SilverAPI(Plugin plugin) {
        if(plugin == null) throw new RuntimeException("Plugin is null!");
        if(plugin.getServer().getPluginManager().getPlugin("Silver") == null) throw new RuntimeException("Silver was not found!");
        Plugin silverPlugin = plugin.getServer().getPluginManager().getPlugin("Silver");
        Method method = silverPlugin.getClass().getMethod("getServerManager");
        method.setAccessible(true);
        this.manager = (IServerManager) method.invoke(silverPlugin);
    }
    public IServerManager getManager() {
        return this.manager;
    }


}
