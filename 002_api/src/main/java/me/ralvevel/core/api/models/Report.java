/*
 * Records one player report: the reported user, the issuer, the server each was on, the report
 * type and when it was made. Every field carries Gson's @Expose, so each is serialized even when
 * Gson is set to require that annotation.
 */
package me.ralvevel.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.UUID;

import me.ralvevel.core.api.enums.ReportType;

public class Report {

    @Expose private UUID user;
    @Expose private UUID issuer;

    /**
     * Set to the current epoch milliseconds at construction; setExecutedAt overrides it.
     */
    @Expose private long executedAt = System.currentTimeMillis();

    @Expose private UUID userServer;
    /**
     * Written under the key issuerServer; on reading, a key named IssuerServer is also accepted.
     */
    @Expose @SerializedName(value = "issuerServer", alternate = {"IssuerServer"}) private UUID issuerServer;

    @Expose private ReportType reason;

    public Report(UUID user, UUID issuer) {
        this.user = user;
        this.issuer = issuer;
    }

    public UUID getUser() {
        return user;
    }

    public UUID getIssuer() {
        return issuer;
    }

    public long getExecutedAt() {
        return executedAt;
    }

    public UUID getUserServer() {
        return userServer;
    }

    public UUID getIssuerServer() {
        return issuerServer;
    }

    public ReportType getReason() {
        return reason;
    }

    public void setUser(UUID user) {
        this.user = user;
    }

    public void setIssuer(UUID issuer) {
        this.issuer = issuer;
    }

    public void setExecutedAt(long executedAt) {
        this.executedAt = executedAt;
    }

    public void setUserServer(UUID userServer) {
        this.userServer = userServer;
    }

    public void setIssuerServer(UUID issuerServer) {
        this.issuerServer = issuerServer;
    }

    public void setReason(ReportType reason) {
        this.reason = reason;
    }
}
