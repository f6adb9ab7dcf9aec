/*
 * Holds one rank grant given to a user: who issued it, from which server and scope, when, for how
 * long, and whether and by whom it was removed. checkActive works out liveness from the removed
 * flag, issue time and duration, and never reads the stored active flag. getWeight exposes the
 * granted rank's weight for comparing grants.
 */
package me.ralvevel.core.api.models;

import java.util.UUID;

import me.ralvevel.core.api.enums.ServerScope;
import me.ralvevel.core.api.rank.Rank;

public class Grant {

    private final UUID uuid;

    private ServerScope scope = ServerScope.GLOBAL;

    private UUID user;
    private UUID issuer;
    private UUID removedBy;
    private UUID issuedServer;

    private Rank rank;

    private boolean removed;
    private boolean active = true;

    /**
     * Defaults to construction time; checkActive measures expiry from this value.
     */
    private long issuedTime = System.currentTimeMillis();
    private long removedTime = 0L;
    /**
     * Milliseconds added to issuedTime; -1 marks a permanent grant, and with the default 0 a
     * non-permanent grant is already expired.
     */
    private long duration;

    private String reason = "N/A";

    public Grant(UUID uuid) {
        this.uuid = uuid;
    }

    public int getWeight() {
        // A grant with no rank weighs 0.
        return rank == null ? 0 : rank.getWeight();
    }

    public boolean checkActive() {
        // A removed grant is never active. Otherwise it is active if permanent, or while the clock
        // is before issuedTime + duration; for example, issued at 1000 with duration 500, it is
        // active until just before 1500.
        return (!removed && isPermanent()) || (!isRemoved() && System.currentTimeMillis() < issuedTime + duration);
    }

    public boolean isPermanent() {
        return (duration == -1L);
    }

    public UUID getUuid() {
        return uuid;
    }

    public ServerScope getScope() {
        return scope;
    }

    public UUID getUser() {
        return user;
    }

    public UUID getIssuer() {
        return issuer;
    }

    public UUID getRemovedBy() {
        return removedBy;
    }

    public UUID getIssuedServer() {
        return issuedServer;
    }

    public Rank getRank() {
        return rank;
    }

    public boolean isRemoved() {
        return removed;
    }

    public boolean isActive() {
        return active;
    }

    public long getIssuedTime() {
        return issuedTime;
    }

    public long getRemovedTime() {
        return removedTime;
    }

    public long getDuration() {
        return duration;
    }

    public String getReason() {
        return reason;
    }

    public void setScope(ServerScope scope) {
        this.scope = scope;
    }

    public void setUser(UUID user) {
        this.user = user;
    }

    public void setIssuer(UUID issuer) {
        this.issuer = issuer;
    }

    public void setRemovedBy(UUID removedBy) {
        this.removedBy = removedBy;
    }

    public void setIssuedServer(UUID issuedServer) {
        this.issuedServer = issuedServer;
    }

    public void setRank(Rank rank) {
        this.rank = rank;
    }

    public void setRemoved(boolean removed) {
        this.removed = removed;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setIssuedTime(long issuedTime) {
        this.issuedTime = issuedTime;
    }

    public void setRemovedTime(long removedTime) {
        this.removedTime = removedTime;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
