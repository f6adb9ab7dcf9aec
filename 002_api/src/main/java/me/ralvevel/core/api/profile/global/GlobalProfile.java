/*
 * Holds a player's profile: name, rank, disguise details, private message and friend request
 * preferences, ignore list, current conversation and server, with Lombok generating the accessors.
 */
package me.ralvevel.core.api.profile.global;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import lombok.Data;
import me.ralvevel.core.api.profile.conversation.Conversation;
import me.ralvevel.core.api.rank.Rank;
import me.ralvevel.core.api.utils.Color;

@Data
public class GlobalProfile {

    private final UUID uuid;

    private String name;

    private Rank rank;

    private boolean disguised;
    private String disguisedName;
    private Rank disguisedRank;

    private boolean receivingPrivateMessages = true;
    private boolean friendRequests = true;

    private List<UUID> ignoreList = new ArrayList<>();

    private Conversation conversation;

    private UUID server;

    public GlobalProfile(UUID uuid, String name) {
        this.uuid = uuid;
        this.name = name;
    }

    public String getColoredName() {
        // When disguised, disguisedRank and disguisedName replace rank and name; the rank in use
        // must be non-null or this throws NullPointerException. Its display color is prefixed to
        // the name before colorizing.
        return !disguised ? Color.colorize(rank.getDisplayColor() + name) : Color.colorize(disguisedRank.getDisplayColor() + disguisedName);
    }
}
