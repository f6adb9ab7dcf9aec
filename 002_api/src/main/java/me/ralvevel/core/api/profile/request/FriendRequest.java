package me.ralvevel.core.api.profile.request;

import com.google.gson.annotations.Expose;

import java.util.UUID;

import lombok.Data;

/**
 * A friend request from the sender to the target.
 */
@Data
public class FriendRequest {

    /**
     * Equality compares both fields in order: A to B differs from B to A.
     */
    @Expose private final UUID sender;
    @Expose private final UUID target;

}
