/*
 * Contract for loading, saving and deleting player profiles, resolving their highest rank and
 * finding alternate accounts by address.
 */
package me.ralvevel.core.api.manager;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;

import me.ralvevel.core.api.profile.Profile;
import me.ralvevel.core.api.rank.RankPair;
import me.ralvevel.silver.api.model.Server;

import org.bson.Document;

public interface IProfileManager {

    /**
     * Asynchronous and blocking variants of the same alt lookup, both returning raw BSON
     * documents.
     */
    CompletableFuture<List<Document>> getAlts(String address);
    List<Document> getAltsSync(String address);

    /**
     * One variant resolves the rank against a given server and the other uses only active ranks.
     */
    RankPair getHighestRank(Profile profile, Server server);
    RankPair getHighestActiveRank(Profile profile);


    Profile getByUUID(UUID uuid);

    Profile getByName(String name);

    Profile findById(UUID uuid);

    boolean delete(Profile profile);

    void save(Profile profile);

    void saveAsync(Profile profile);

}
