/*
 * Contract for rank lookup by UUID or name, deletion, the default rank and server compatibility.
 */
package me.ralvevel.core.api.manager;

import java.util.UUID;

import me.ralvevel.core.api.rank.Rank;
import me.ralvevel.silver.api.model.Server;

public interface IRankManager {

    void delete(Rank rank);
    Rank getByUUID(UUID uuid);
    Rank getByName(String name);
    Rank getDefault();
    boolean isCompatible(Rank rank, Server server);

}
