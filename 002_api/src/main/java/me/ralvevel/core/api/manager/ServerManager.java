/*
 * Contract for fetching servers by id or all at once, reading a cached server and checking whether
 * one is online.
 */
package me.ralvevel.core.api.manager;

import java.util.List;
import java.util.UUID;

import me.ralvevel.silver.api.model.Server;

public interface ServerManager {

    Server fetchServer(UUID serverId);

    List<Server> fetchAll();

    Server getCachedServer(UUID serverId);

    boolean isOnline(UUID serverId);

}
