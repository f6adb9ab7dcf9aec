/*
 * Checks that SilverAPI finds the plugin named "Silver" through the given plugin's server and
 * hands back that plugin's server manager. It also checks the messages it throws when the plugin
 * is null or Silver is absent.
 */
package me.ralvevel.silver.api;

import static me.ralvevel.core.api.CoreAPITest.handIn;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;
import org.junit.jupiter.api.Test;

class SilverAPITest {

    /** The "Silver" plugin, which hands out its server manager. */
    static class Silver implements Plugin {
        /**
         * The manager is created once per Silver, so the test can compare by identity.
         */
        final IServerManager manager = handIn(IServerManager.class);

        public IServerManager getServerManager() {
            return manager;
        }

        public Server getServer() {
            return null;
        }
    }

    /** A plugin on a server whose plugin manager holds only the given "Silver" plugin. */
    private static Plugin pluginBeside(Plugin silver) {
        // The server's only behaviour is its plugin manager, which returns silver for the name
        // "Silver" and null for any other name.
        Server server = () -> name -> "Silver".equals(name) ? silver : null;
        return () -> server;
    }

    @Test
    void handsBackSilversServerManager() {
        Silver silver = new Silver();
        // Identity shows getManager returns the very object Silver exposes, not a copy or a new
        // manager.
        assertSame(silver.manager, new SilverAPI(pluginBeside(silver)).getManager());
    }

    @Test
    void failsWithoutAPluginOrWithoutSilver() {
        // A null plugin fails with "Plugin is null!". A server whose plugin manager has no Silver
        // fails with "Silver was not found!".
        assertEquals("Plugin is null!", assertThrows(RuntimeException.class, () -> new SilverAPI(null)).getMessage());
        assertEquals("Silver was not found!",
                assertThrows(RuntimeException.class, () -> new SilverAPI(pluginBeside(null))).getMessage());
    }
}
