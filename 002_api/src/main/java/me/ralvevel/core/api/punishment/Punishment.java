package me.ralvevel.core.api.punishment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import lombok.Data;
import me.ralvevel.core.api.CoreAPI;
import me.ralvevel.core.api.enums.PunishmentType;
import me.ralvevel.core.api.models.Evidence;

import org.bson.Document;

@Data
public class Punishment {

    @SerializedName("_id")
    @Expose
    private final UUID uuid;
    //the player that received the punishment
    @Expose
    private UUID player;
    //the player that issued the punishment
    @Expose
    private UUID issuer;
    @Expose
    private String reason; //the reason
    @Expose
    private String removedReason; //the reason that the punishment was removed
    @Expose
    private long duration; //the duration of the punishment
    @Expose
    private long issuedOn; //the time that the punishment issued on
    @Expose
    private long removedOn; //the time that the punishment was removed on
    @Expose
    private UUID server;
    @Expose
    private boolean active;
    @Expose
    private boolean removed;
    @Expose
    private UUID removedBy;
    @Expose
    private PunishmentType type; //the punishment type
    @Expose
    private List<Evidence> evidences; //the evidences that this punishment has attached

    /**
     * New punishments start active and unremoved, with "N/A" text placeholders and the issue time
     * set to now; duration stays 0 until set.
     */
    public Punishment(UUID uuid) {
        this.reason = "N/A";
        this.active = true;
        this.removedReason = "N/A";
        this.evidences = new ArrayList<>();
        this.removedOn = 0L;
        this.removedBy = null;
        this.uuid = uuid;
        this.issuedOn = System.currentTimeMillis();
    }

    /**
     * Load the punishment from the Document retrieved from MongoDB
     *
     * @param document the document
     */
    public void load(Document document) {
        this.player = UUID.fromString(document.getString("player"));

        // A "Console" issuer is not a UUID, so issuer stays null for console-issued punishments.
        if (!document.getString("issuer").equals("Console")) {
            this.issuer = UUID.fromString(document.getString("issuer"));
        }

        this.reason = document.getString("reason");
        this.active = document.getBoolean("active");
        this.removedReason = document.getString("removedReason");
        this.duration = document.getLong("duration");
        this.issuedOn = document.getLong("issuedOn");
        this.removed = document.getBoolean("removed");
        this.removedOn = document.getLong("removedOn");
        this.server = UUID.fromString(document.getString("server"));
        this.type = PunishmentType.valueOf(document.getString("type"));

        // Evidence is stored as a list of JSON strings, each parsed back with the shared Gson
        // instance.
        evidences = document.getList("evidences", String.class).stream().map(s
                -> CoreAPI.GSON.fromJson(s, Evidence.class)).collect(Collectors.toList());

        // "N/A" marks a punishment nobody removed; only other values are parsed as the remover's
        // UUID.
        if (!document.getString("removedBy").equals("N/A")) {
            removedBy = UUID.fromString(document.getString("removedBy"));
        }

    }

    /**
     * @return if the punishment is active or not calculated using the removed
     * boolean and the expiration time and if it's perm.
     */
    public boolean checkActive() {
        // A duration of -1 means permanent; otherwise the punishment is active until issuedOn +
        // duration, e.g. issued at 1000 with duration 500 stays active before 1500. Removal always
        // ends it.
        return (!removed && isPermanent()) || (!removed && System.currentTimeMillis() < issuedOn + duration);
    }

    public boolean isPermanent() {
        return this.duration == -1L;
    }

    /**
     * Returns whether the punishment was issued within the last timeframe milliseconds; -1 accepts
     * every punishment.
     */
    public boolean withinTimeframe(long timeframe) {
        long min = System.currentTimeMillis() - timeframe;

        if (timeframe == -1L) return true;

        return min <= issuedOn;
    }

}
