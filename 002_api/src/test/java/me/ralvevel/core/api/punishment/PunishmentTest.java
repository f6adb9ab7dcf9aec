/*
 * Covers Punishment loading and timing. load reads the fields from a document, turning "Console"
 * and "N/A" into null UUIDs and parsing each evidence string as JSON. checkActive and
 * withinTimeframe are tested against punishments whose issue time is set relative to the current
 * clock. The public punishment helper is also used by the profile tests.
 */
package me.ralvevel.core.api.punishment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.UUID;

import me.ralvevel.core.api.CoreAPI;
import me.ralvevel.core.api.enums.PunishmentType;
import me.ralvevel.core.api.models.Evidence;

import org.bson.Document;
import org.junit.jupiter.api.Test;

public class PunishmentTest {

    /** A punishment issued the given milliseconds ago, lasting duration (-1: permanent). */
    public static Punishment punishment(PunishmentType type, long ago, long duration) {
        Punishment punishment = new Punishment(UUID.randomUUID());
        punishment.setType(type);
        // Issue time is now minus ago, so the duration checks run against the real clock.
        punishment.setIssuedOn(System.currentTimeMillis() - ago);
        punishment.setDuration(duration);
        return punishment;
    }

    /**
     * The document fills every field load reads. Only issuer and removedBy vary, and the evidence
     * list holds JSON strings, one made by Gson and one written by hand.
     */
    private static Document document(String issuer, String removedBy) {
        return new Document("player", UUID.randomUUID().toString()).append("issuer", issuer)
                .append("reason", "Cheating").append("active", true).append("removedReason", "N/A")
                .append("duration", -1L).append("issuedOn", 1000L).append("removed", false)
                .append("removedOn", 0L).append("server", UUID.randomUUID().toString()).append("type", "BAN")
                .append("evidences", Arrays.asList(CoreAPI.GSON.toJson(new Evidence("https://a")), "{\"link\":\"https://b\"}"))
                .append("removedBy", removedBy);
    }

    @Test
    void loadLeavesConsoleIssuerAndNoRemoverNull() {
        Punishment punishment = new Punishment(UUID.randomUUID());
        punishment.load(document("Console", "N/A"));

        // "Console" as issuer and "N/A" as remover both load as null instead of a UUID.
        assertNull(punishment.getIssuer());
        assertNull(punishment.getRemovedBy());
        assertEquals(PunishmentType.BAN, punishment.getType());
        // Both evidence strings parse, and @Data equality on link lets the lists compare by
        // content.
        assertEquals(Arrays.asList(new Evidence("https://a"), new Evidence("https://b")), punishment.getEvidences());
        // The stored duration of -1 makes the punishment permanent.
        assertTrue(punishment.isPermanent());
    }

    @Test
    void loadReadsIssuerAndRemoverUuids() {
        UUID issuer = UUID.randomUUID();
        UUID remover = UUID.randomUUID();
        Punishment punishment = new Punishment(UUID.randomUUID());
        punishment.load(document(issuer.toString(), remover.toString()));

        // Real UUID strings come back as the same UUIDs.
        assertEquals(issuer, punishment.getIssuer());
        assertEquals(remover, punishment.getRemovedBy());
    }

    @Test
    void permanentTimedExpiredAndRemoved() {
        Punishment permanent = punishment(PunishmentType.BAN, 100_000_000L, -1L);
        assertTrue(permanent.checkActive());
        // Issued 1 s ago for 60 s, the punishment is still active. The one on the next line ran
        // out 59 s ago.
        assertTrue(punishment(PunishmentType.MUTE, 1_000L, 60_000L).checkActive());
        assertFalse(punishment(PunishmentType.MUTE, 60_000L, 1_000L).checkActive());

        // Removal makes even a permanent punishment inactive.
        permanent.setRemoved(true);
        assertFalse(permanent.checkActive());
    }

    @Test
    void withinTimeframe() {
        Punishment old = punishment(PunishmentType.WARN, 60_000L, -1L);
        // A timeframe of -1 accepts any age. A 60 s old punishment falls inside a 120,000 ms
        // window but outside a 30,000 ms one.
        assertTrue(old.withinTimeframe(-1L));
        assertTrue(old.withinTimeframe(120_000L));
        assertFalse(old.withinTimeframe(30_000L));
    }
}
