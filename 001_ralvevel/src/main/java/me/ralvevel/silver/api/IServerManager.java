package me.ralvevel.silver.api;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentMap;

import me.ralvevel.silver.api.model.Server;

/**
 * Access to the server registry: the current server, a cached map keyed by UUID, and the stored
 * list.
 */
public interface IServerManager {

    Server getServer();

    ConcurrentMap<UUID, Server> getServers();

    /**
     * Looks up the local cache only, unlike retrieveServer.
     */
    Server getCachedServer(UUID uuid);

    Server getCachedServer(String name);

    Server retrieveServer(UUID uuid);

    void saveServer(Server server);

    /**
     * Inserts or overwrites the cache entry for this UUID.
     */
    void replaceOrPut(UUID uuid, Server server);

    List<Server> getRedisServers();

    boolean isOnline(UUID server);

    /**
     * Set the player slots of a server
     * @param server The server you want to set the player slots of
     * @param slots The amount of slots you want to set
     */
    void setSlots(Server server, int slots);

    /**
     * Kick a player from a server
     * @param server The server you want to kick the player from
     * @param player The player you want to kick
     */
    void kick(UUID server, String player);

    /**
     * Send a message to a server
     * @param message The message you want to send
     * @param server The server you want to send the message to
     */
    void sendMessage(String message, UUID server);

    /**
     * Enabling maintenance on this server
     * @param server The server you want to enable or disable maintenance on
     * @param yes True to enable, false to disable
     */
    void setMaintenance(Server server, boolean yes);

    /**
     * Enable whitelist on this server
     * @param server The server you want to enable or disable whitelist on
     * @param yes True to enable, false to disable
     */
    void setWhitelist(Server server, boolean yes);

    /**
     * Adds the player to the server's whitelist.
     */
    void addWhitelist(Server server, UUID player);

    /**
     * Runs the command on the given server.
     */
    void executeCommand(Server server, String command);

}
