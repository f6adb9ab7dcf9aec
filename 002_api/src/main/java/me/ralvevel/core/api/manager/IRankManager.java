/*
 * Contract for rank lookup by UUID, by name or as the default, and for deleting a rank.
 */
package me.ralvevel.core.api.manager;

import java.util.UUID;

import me.ralvevel.core.api.rank.Rank;

public interface IRankManager {

    void delete(Rank rank);
    Rank getByUUID(UUID uuid);
    Rank getByName(String name);
    Rank getDefault();

}
