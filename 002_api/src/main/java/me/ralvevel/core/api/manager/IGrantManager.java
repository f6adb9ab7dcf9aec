/*
 * Contract for giving a rank to a target UUID for a duration on a given server and for removing a
 * grant.
 */
package me.ralvevel.core.api.manager;

import java.util.UUID;

import me.ralvevel.core.api.enums.ServerScope;
import me.ralvevel.core.api.models.Grant;
import me.ralvevel.core.api.profile.Profile;
import me.ralvevel.core.api.rank.Rank;
import me.ralvevel.silver.api.model.Server;

public interface IGrantManager {

    /**
     * Overloads add a server scope and then a reason; each returns the Grant it creates.
     */
    Grant grant(Profile sender, UUID target, Rank rank, long duration, Server server);
    Grant grant(Profile sender, UUID target, ServerScope serverScope, Rank rank, long duration, Server server);
    Grant grant(Profile sender, UUID target, ServerScope serverScope, Rank rank, long duration, String reason, Server server);
    /**
     * Removal names both the acting profile and the exact grant to drop.
     */
    void removeGrant(Profile sender, UUID target, Grant grant);

}
