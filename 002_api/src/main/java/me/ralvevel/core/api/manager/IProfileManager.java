/*
 * Contract for player profiles: alt lookup by IP, rank resolution, lookup by UUID or name, and
 * saving, replacing or deleting.
 */
package me.ralvevel.core.api.manager;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;

import me.ralvevel.core.api.profile.Profile;
import me.ralvevel.core.api.rank.Rank;
import me.ralvevel.silver.api.enums.ServerType;

import org.bson.Document;

public interface IProfileManager {

    /**
     * Alt accounts come back as raw BSON documents, either as a future or by blocking.
     */
    CompletableFuture<List<Document>> getAlts(String ipAddress);
    List<Document> getAltsSync(String ipAddress);

    void sync(Profile profile, UUID target);

    /**
     * One rank lookup depends on a server type, while the other takes only the profile and asks
     * for the highest active rank.
     */
    Rank getHighestRank(Profile profile, ServerType server);
    Rank getHighestActiveRank(Profile profile);

    void replace(UUID uuid, Profile profile);
    Profile getByUUID(UUID uuid);
    Profile getByName(String query);
    Profile findById(UUID uuid);
    boolean delete(Profile profile);
    void save(Profile profile);
    void saveAsync(Profile profile);

}
