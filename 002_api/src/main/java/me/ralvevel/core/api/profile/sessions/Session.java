package me.ralvevel.core.api.profile.sessions;

import com.google.gson.annotations.Expose;

import java.util.UUID;

import lombok.Data;

/**
 * One play session, known by its UUID.
 */
@Data
public class Session {

    /**
     * The only field, so equality and hash depend on it alone.
     */
    @Expose private final UUID uuid;

}
