/*
 * Snapshot of one server's identity and live state, shaped for Gson: every field except
 * markedOffline has a plain @Expose. @Data adds accessors, and because uuid, name and bungeeName
 * are final, its generated constructor takes only those three.
 */
package me.ralvevel.silver.api.model;

import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import lombok.Data;

import me.ralvevel.silver.api.enums.ServerStatus;
import me.ralvevel.silver.api.enums.ServerType;

@Data
public class Server {

    @Expose
    private final UUID uuid;
    @Expose
    private final String name;
    @Expose
    private final String bungeeName;
    @Expose
    private long lastHeartBeat;
    @Expose(deserialize = false, serialize = false)
    private boolean markedOffline;
    @Expose
    private ServerStatus serverStatus;
    @Expose
    private int maxPlayers;
    @Expose
    private boolean onlineMode;
    @Expose
    private boolean maintenance;
    @Expose
    private double tps;
    @Expose
    private ServerType serverType;
    @Expose
    private ServerPerformance serverPerformance;
    @Expose
    private Map<String, JsonElement> metaData;
    @Expose
    private List<UUID> onlinePlayers;
    @Expose
    private List<UUID> whitelistedPlayers;
    @Expose
    private List<String> groups = new ArrayList<>();

    /**
     * Whole seconds since lastHeartBeat, truncated: a heartbeat 4500 ms ago gives 4.
     */
    public long getSecondsWithoutResponse() {
        return (System.currentTimeMillis() - lastHeartBeat) / 1000L;
    }

    /**
     * Returns the stored JsonElement typed as Object; metaData has no initialiser, so it stays
     * null until set.
     */
    public Object getMetaData(String key) {
        return metaData.get(key);
    }

    // Written out because Lombok skips a getter whose name is already taken by the overload above
    public Map<String, JsonElement> getMetaData() {
        return metaData;
    }
}
