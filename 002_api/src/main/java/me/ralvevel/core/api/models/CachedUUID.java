/*
 * Immutable pairing of a UUID with a name, readable only through its getters.
 */
package me.ralvevel.core.api.models;

import java.util.UUID;

import lombok.Getter;

@Getter
public class CachedUUID {

    private final UUID uuid;
    private final String name;

    public CachedUUID(UUID uuid, String name) {
        this.uuid = uuid;
        this.name = name;
    }

}
