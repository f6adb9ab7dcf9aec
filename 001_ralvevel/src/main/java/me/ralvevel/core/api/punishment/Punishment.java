/*
 * Holds one punishment record whose uuid is serialised under "_id" alongside a separate short id
 * string. The constructor fills in defaults: a random 7-character salted id, "N/A" reasons, an
 * active flag of true and an issue time read from the clock. checkActive and withinTimeframe
 * compare stored times against the current clock, with -1 as the sentinel for permanent or
 * unbounded.
 */
package me.ralvevel.core.api.punishment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import me.ralvevel.core.api.enums.PunishmentType;
import me.ralvevel.core.api.models.Evidence;
import me.ralvevel.core.api.utils.SaltUtil;

@Data
@EqualsAndHashCode
@ToString
public class Punishment {

    @SerializedName("_id")
    @Expose
    private final UUID uuid;
    @Expose
    private String id;
    @Expose
    private UUID player;
    @Expose
    private UUID issuer;
    @Expose
    private String reason;
    @Expose
    private String removedReason;
    @Expose
    private long duration;
    @Expose
    private long issuedOn;
    @Expose
    private long removedOn;
    @Expose
    private UUID server;
    @Expose
    private boolean active;
    @Expose
    private boolean removed;
    @Expose
    private UUID removedBy;
    @Expose
    private PunishmentType type;
    @Expose
    private List<Evidence> evidences;

    public Punishment(UUID uuid) {
        this.id = SaltUtil.getRandomSaltedString(7);
        this.reason = "N/A";
        this.removedReason = "N/A";
        this.removedOn = 0L;
        this.active = true;
        this.evidences = new ArrayList<>();
        this.uuid = uuid;
        this.issuedOn = System.currentTimeMillis();
    }

    public boolean checkActive() {
        // && binds tighter than ||, so this reads as not removed and either permanent or still
        // before expiry; e.g. issued at 1000 with duration 500 stays active until the clock
        // reaches 1500.
        return !removed && isPermanent() || !removed && System.currentTimeMillis() < issuedOn + duration;
    }

    public boolean isPermanent() {
        return duration == -1;
    }

    public boolean withinTimeframe(long timeframe) {
        long min = System.currentTimeMillis() - timeframe;
        // A timeframe of -1 accepts every punishment; otherwise the issue time must be no earlier
        // than now minus the timeframe.
        if (timeframe == -1L) return true;
        return min <= issuedOn;
    }
}
