/*
 * Holds one conversation between a player and a target, with each side's name and disguise state
 * and the last message time; Lombok's @Data supplies the accessors.
 */
package me.ralvevel.core.api.profile.conversation;

import com.google.gson.annotations.Expose;
import lombok.Data;

import java.util.UUID;

@Data
public class Conversation {

    @Expose private final UUID uuid;
    @Expose private UUID player;
    @Expose private UUID target;
    @Expose private boolean playerDisguised;
    @Expose private boolean targetDisguised;
    @Expose private String playerName;
    @Expose private String targetName;
    @Expose private long lastMessagedAt = System.currentTimeMillis();

    public Conversation(UUID uuid) {
        this.uuid = uuid;
    }

}
