/*
 * Record of a rank granted to a user, with issuer, removal details and scopes. Its activity is
 * computed from removal and timing.
 */
package me.ralvevel.core.api.models;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import lombok.Getter;
import lombok.Setter;
import me.ralvevel.core.api.rank.Rank;
import me.ralvevel.core.api.scope.ServerScope;

@Setter @Getter
public class Grant {

    private final UUID uuid;
    private Set<ServerScope> scopes = new HashSet<>();
    private UUID user, issuer, removedBy, issuedServer;
    private Rank rank;

    private boolean removed, active = true;

    /**
     * issuedTime defaults to the time of construction. duration defaults to 0, which makes a fresh
     * grant inactive at once unless the duration is set.
     */
    private long issuedTime = System.currentTimeMillis(), removedTime = 0, duration;

    private String reason = "N/A";

    public Grant(UUID uuid) {
        this.uuid = uuid;
    }

    /**
     * A grant with no rank weighs 0.
     */
    public int getWeight() {
        return rank == null ? 0 : rank.getWeight();
    }

    /**
     * Active means not removed and either permanent or still inside its window. For example,
     * issuedTime 1000 and duration 500 stays active while now is below 1500.
     */
    public boolean checkActive() {
        return (
                !removed && (this.isPermanent() || !this.isRemoved() && System.currentTimeMillis() < issuedTime + duration)
        );
    }

    public boolean isPermanent() {
        return duration == -1;
    }

}
