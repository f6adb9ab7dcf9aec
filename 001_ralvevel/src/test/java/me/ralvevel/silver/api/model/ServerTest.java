/*
 * Checks that a server's time since its last heartbeat is given in whole seconds, that metadata
 * lookups return the stored element, and that the start and shutdown events share one static
 * handler list.
 */
package me.ralvevel.silver.api.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.Collections;
import java.util.UUID;

import me.ralvevel.silver.api.events.ServerShutDownEvent;
import me.ralvevel.silver.api.events.ServerStartEvent;

import org.junit.jupiter.api.Test;

class ServerTest {

    @Test
    void heartbeatAgeAndMetaData() {
        Server server = new Server(UUID.randomUUID(), "hub-1", "hub1");
        server.setLastHeartBeat(System.currentTimeMillis() - 2_500L);
        // A heartbeat 2,500 ms ago gives 2, so the fraction is dropped rather than rounded up to
        // 3.
        assertEquals(2L, server.getSecondsWithoutResponse());

        JsonElement value = new JsonPrimitive("value");
        server.setMetaData(Collections.singletonMap("key", value));
        // The lookup hands back the stored JsonElement itself.
        assertSame(value, server.getMetaData("key"));
    }

    @Test
    void eventsShareOneHandlerList() {
        Server server = new Server(UUID.randomUUID(), "hub-1", "hub1");
        // The instance's getHandlers returns the same list as the static getHandlerList.
        assertSame(ServerStartEvent.getHandlerList(), new ServerStartEvent(server).getHandlers());
        assertSame(ServerShutDownEvent.getHandlerList(), new ServerShutDownEvent(server).getHandlers());
    }
}
