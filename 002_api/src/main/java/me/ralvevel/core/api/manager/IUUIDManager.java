/*
 * Contract for a name-to-UUID cache, with reverse lookup by UUID and a Mojang UUID lookup by name.
 */
package me.ralvevel.core.api.manager;

import java.util.UUID;

import me.ralvevel.core.api.models.CachedUUID;

public interface IUUIDManager {

    boolean isCached(String name);

    void saveUUID(String name, CachedUUID cachedUUID);

    CachedUUID getCachedUUID(String name);

    String getName(UUID uuid);

    UUID getMojangUUID(String name);
}
