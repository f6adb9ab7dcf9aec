/*
 * Bukkit event that carries one Grant to listeners, with a single static HandlerList returned by
 * both handler methods.
 */
package me.ralvevel.core.api.event;

import me.ralvevel.core.api.models.Grant;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class PlayerGrantEvent extends Event {

    private final Grant grant;

    /**
     * One list for the whole event class, which is how Bukkit finds listeners through the static
     * getHandlerList.
     */
    private static final HandlerList HANDLERLIST = new HandlerList();

    public PlayerGrantEvent(Grant grant) {
        this.grant = grant;
    }

    @Override
    public HandlerList getHandlers() {
        return HANDLERLIST;
    }

    public static HandlerList getHandlerList(){
        return HANDLERLIST;
    }

    public Grant getGrant() {
        return grant;
    }
}
