/*
 * Contract for saving, deleting and looking up global profiles by UUID or name, with a cache check
 * and a full listing in blocking and CompletableFuture forms.
 */
package me.ralvevel.core.api.manager;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;

import me.ralvevel.core.api.profile.global.GlobalProfile;

public interface IGlobalProfileManager {

    void save(GlobalProfile globalProfile);
    void delete(UUID uuid);

    boolean isCached(UUID uuid);

    GlobalProfile fetchGlobalProfile(UUID uuid);
    GlobalProfile fetchGlobalProfile(String name);

    List<GlobalProfile> fetchAllGlobalPlayers();
    CompletableFuture<List<GlobalProfile>> fetchAllGlobalPlayersAsync();

}
