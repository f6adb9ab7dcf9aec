/*
 * Bukkit event carrying the Server that shut down; Bukkit needs each event class to have a static
 * getHandlerList that returns the same list as getHandlers.
 */
package me.ralvevel.silver.api.events;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import me.ralvevel.silver.api.model.Server;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

@RequiredArgsConstructor
@Getter
public class ServerShutDownEvent extends Event {

    private static final HandlerList HANDLER_LIST = new HandlerList();

    private final Server server;

    @Override
    public HandlerList getHandlers() {
        return HANDLER_LIST;
    }

    public static HandlerList getHandlerList() {
        return HANDLER_LIST;
    }
}
