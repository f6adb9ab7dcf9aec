/*
 * Player preferences held as one string-keyed map that Gson writes and reads whole. The
 * constructor seeds five boolean defaults, and the typed accessors read and write those keys
 * through getSetting and setSetting. Lombok's @Data also generates a getter and setter for the
 * whole map.
 */
package me.ralvevel.core.api.settings;

import com.google.gson.annotations.Expose;

import java.util.HashMap;
import java.util.Map;

import lombok.Data;

@Data
public class Settings {

    @Expose
    private Map<String, Object> settings = new HashMap<>();

    public Settings() {
        settings.put("receivePrivateMessages", true);
        settings.put("globalChat", true);
        settings.put("friendRequests", true);
        settings.put("tips", true);
        settings.put("dnd", false);
    }

    public Object getSetting(String name) {
        return settings.get(name);
    }

    public Object getSettingOrDefault(String name, Object obj) {
        return settings.getOrDefault(name, obj);
    }
    /**
     * When the default is a boolean literal, Java picks this overload over the Object one, because
     * exact primitive matches win before boxing; the cast throws if the stored value is not a
     * Boolean.
     */
    public boolean getSettingOrDefault(String name, boolean value) {
        return (boolean) settings.getOrDefault(name, value);
    }

    public void setSetting(String name, Object value) {
        settings.put(name, value);
    }

    /**
     * The cast and unboxing assume the key still holds a Boolean; a removed key yields null and
     * the unboxing throws.
     */
    public boolean isReceivePrivateMessages() {
        return (boolean) getSetting("receivePrivateMessages");
    }

    public boolean isGlobalChat() {
        return (boolean) getSetting("globalChat");
    }

    public boolean isFriendRequests() {
        return (boolean) getSetting("friendRequests");
    }

    public boolean isTips() {
        return (boolean) getSetting("tips");
    }

    /**
     * Unlike the four getters above, falls back to false when "dnd" is absent, through the boolean
     * overload.
     */
    public boolean isDoNotDisturb() {
        return  getSettingOrDefault("dnd", false);
    }

    public void setReceivePrivateMessages(boolean value) {
        setSetting("receivePrivateMessages", value);
    }

    public void setGlobalChat(boolean value) {
        setSetting("globalChat", value);
    }

    public void setFriendRequests(boolean value) {
        setSetting("friendRequests", value);
    }

    public void setTips(boolean value) {
        setSetting("tips", value);
    }

    public void setDoNotDisturb(boolean value) {
        setSetting("dnd", value);
    }
}
