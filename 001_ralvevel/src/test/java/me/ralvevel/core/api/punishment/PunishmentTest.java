/*
 * Builds punishments and grants whose issue time is set relative to the current clock, then checks
 * ids, expiry through checkActive, withinTimeframe and grant weight. The public punishment helper
 * is also used by the profile tests.
 */
package me.ralvevel.core.api.punishment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import me.ralvevel.core.api.enums.PunishmentType;
import me.ralvevel.core.api.models.Grant;
import me.ralvevel.core.api.rank.Rank;
import me.ralvevel.core.api.scope.ServerScope;
import me.ralvevel.core.api.scope.ServerScopeContext;

import org.junit.jupiter.api.Test;

public class PunishmentTest {

    /** A punishment issued the given milliseconds ago, lasting duration (-1: permanent). */
    public static Punishment punishment(PunishmentType type, long ago, long duration) {
        Punishment punishment = new Punishment(UUID.randomUUID());
        punishment.setType(type);
        // Issue time is now minus ago, so each duration is measured against the real clock when
        // checkActive runs.
        punishment.setIssuedOn(System.currentTimeMillis() - ago);
        punishment.setDuration(duration);
        return punishment;
    }

    private static Grant grant(long ago, long duration) {
        Grant grant = new Grant(UUID.randomUUID());
        grant.getScopes().add(new ServerScope("HUB", ServerScopeContext.SERVER_TYPE));
        grant.setIssuedTime(System.currentTimeMillis() - ago);
        grant.setDuration(duration);
        return grant;
    }

    @Test
    void newPunishmentGetsASevenCharacterId() {
        String id = new Punishment(UUID.randomUUID()).getId();
        // A new id is seven letters or digits, and a second new punishment gets a different one.
        assertTrue(id.matches("[A-Za-z0-9]{7}"), id);
        assertNotEquals(id, new Punishment(UUID.randomUUID()).getId());
    }

    @Test
    void punishmentPermanentTimedExpiredAndRemoved() {
        // A duration of -1 stays active even 100,000,000 ms, about 27.8 hours, after issue.
        Punishment permanent = punishment(PunishmentType.BAN, 100_000_000L, -1L);
        assertTrue(permanent.checkActive());
        assertTrue(punishment(PunishmentType.MUTE, 1_000L, 60_000L).checkActive());
        // Issued 60,000 ms ago with a 1,000 ms duration, it ended 59 s ago, so it is inactive. The
        // case above it, issued 1 s ago for 60 s, is active.
        assertFalse(punishment(PunishmentType.MUTE, 60_000L, 1_000L).checkActive());

        // Removal makes even a permanent punishment inactive.
        permanent.setRemoved(true);
        assertFalse(permanent.checkActive());
    }

    @Test
    void withinTimeframe() {
        Punishment old = punishment(PunishmentType.WARN, 60_000L, -1L);
        // A timeframe of -1 matches any age. A 60 s old punishment falls inside a 120,000 ms
        // window but outside a 30,000 ms one.
        assertTrue(old.withinTimeframe(-1L));
        assertTrue(old.withinTimeframe(120_000L));
        assertFalse(old.withinTimeframe(30_000L));
    }

    @Test
    void grantPermanentTimedExpiredRemovedAndWeight() {
        Grant permanent = grant(100_000_000L, -1L);
        assertTrue(permanent.checkActive());
        assertTrue(grant(1_000L, 60_000L).checkActive());
        assertFalse(grant(60_000L, 1_000L).checkActive());
        permanent.setRemoved(true);
        assertFalse(permanent.checkActive());

        // Weight is 0 while no rank is set, and it is the rank's weight, 40, once one is.
        assertEquals(0, permanent.getWeight());
        Rank rank = new Rank(UUID.randomUUID());
        rank.setWeight(40);
        permanent.setRank(rank);
        assertEquals(40, permanent.getWeight());
    }
}
