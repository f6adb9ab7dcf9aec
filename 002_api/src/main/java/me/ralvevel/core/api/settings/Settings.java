/*
 * Holds a player's settings as a name-to-value map that Gson serialises through its exposed field.
 * The map starts with four boolean defaults. Generic getters and setters work on any key, and
 * typed boolean accessors wrap four fixed keys.
 */
package me.ralvevel.core.api.settings;

import com.google.gson.annotations.Expose;
import lombok.Data;

import java.util.HashMap;
import java.util.Map;

@Data
public class Settings {

    @Expose
    private Map<String, Object> settings;

    public Settings() {
        this.settings = new HashMap<>();

        // These defaults make the boolean accessors below find a value until the map is replaced
        // through the setter that Lombok generates.
        this.settings.put("receivePrivateMessages", true);
        this.settings.put("globalChat", true);
        this.settings.put("friendRequests", true);
        this.settings.put("tips", true);
    }

    public Object getSetting(String name) {
        return this.settings.get(name);
    }

    public Object getSettingOrDefault(String name, Object obj) {
        return this.settings.getOrDefault(name, obj);
    }

    /**
     * A call with a boolean literal picks this overload. The stored value is cast to Boolean, so a
     * non-boolean value under the name throws ClassCastException.
     */
    public boolean getSettingOrDefault(String name, boolean value) {
        return (Boolean) this.settings.getOrDefault(name, value);
    }

    public void setSetting(String name, Object value) {
        // Both branches store the value under the name, so this has the same effect as a single
        // put.
        if (this.settings.containsKey(name)) {
            this.settings.replace(name, value);
        } else {
            this.settings.put(name, value);
        }
    }

    public boolean isReceivePrivateMessages() {
        // Unboxing a null here throws NullPointerException, so the key must be in the map.
        return (boolean) this.getSetting("receivePrivateMessages");
    }

    public boolean isGlobalChat() {
        return (boolean) this.getSetting("globalChat");
    }

    public boolean isFriendRequests() {
        return (boolean) this.getSetting("friendRequests");
    }

    public boolean isTips() {
        return (boolean) this.getSetting("tips");
    }

    public void setReceivePrivateMessages(boolean value) {
        this.setSetting("receivePrivateMessages", value);
    }

    public void setGlobalChat(boolean value) {
        this.setSetting("globalChat", value);
    }

    public void setFriendRequests(boolean value) {
        this.setSetting("friendRequests", value);
    }

    public void setTips(boolean value) {
        this.setSetting("tips", value);
    }
}
