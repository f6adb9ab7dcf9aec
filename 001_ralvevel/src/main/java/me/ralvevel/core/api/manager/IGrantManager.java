/*
 * Contract for issuing and removing rank grants for a user, attributed to the acting profile and a
 * server.
 */
package me.ralvevel.core.api.manager;

import java.util.Set;
import java.util.UUID;

import me.ralvevel.core.api.models.Grant;
import me.ralvevel.core.api.profile.Profile;
import me.ralvevel.core.api.rank.Rank;
import me.ralvevel.core.api.scope.ServerScope;
import me.ralvevel.silver.api.model.Server;

public interface IGrantManager {

    /**
     * The grant overloads differ only in whether they take no scope, one scope or a set of scopes,
     * and whether they take a reason. Grant treats a duration of -1 as permanent.
     */
    Grant grant(Profile online, UUID user, Rank rank, long length, Server server);
    Grant grant(Profile online, UUID user, ServerScope scope, Rank rank, long length, Server server);
    Grant grant(Profile online, UUID user, ServerScope scope, Rank rank, long length, String reason, Server server);
    Grant grant(Profile online, UUID user, Set<ServerScope> scopes, Rank rank, long length, String reason, Server server);
    /**
     * The UUID parameter here is named server, unlike the Server objects taken by grant.
     */
    void removeGrant(Profile by, UUID server, Grant grant);

}
