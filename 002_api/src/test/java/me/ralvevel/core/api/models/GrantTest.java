/*
 * Checks that checkActive accounts for permanence, expiry, removal and a grant left at its
 * defaults. Also checks that a grant's weight is its rank's weight, or 0 without a rank.
 */
package me.ralvevel.core.api.models;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import me.ralvevel.core.api.rank.Rank;

import org.junit.jupiter.api.Test;

class GrantTest {

    private static Grant grant(long ago, long duration) {
        Grant grant = new Grant(UUID.randomUUID());
        grant.setIssuedTime(System.currentTimeMillis() - ago);
        grant.setDuration(duration);
        return grant;
    }

    @Test
    void permanentTimedExpiredAndRemoved() {
        // A duration of -1 keeps the grant active about 27.8 hours, 100,000,000 ms, after issue.
        Grant permanent = grant(100_000_000L, -1L);
        assertTrue(permanent.checkActive());
        assertTrue(grant(1_000L, 60_000L).checkActive());
        // Issued 60 s ago with a 1 s duration, this grant expired 59 s ago. The grant above it,
        // issued 1 s ago for 60 s, is still active.
        assertFalse(grant(60_000L, 1_000L).checkActive());
        // A grant with no issue time or duration set reads as inactive.
        assertFalse(new Grant(UUID.randomUUID()).checkActive());

        permanent.setRemoved(true);
        assertFalse(permanent.checkActive());
    }

    @Test
    void weightIsTheRanksOrZero() {
        Grant grant = grant(0L, -1L);
        // No rank is set yet, so the weight is 0.
        assertEquals(0, grant.getWeight());
        Rank rank = new Rank(UUID.randomUUID());
        rank.setWeight(40);
        grant.setRank(rank);
        assertEquals(40, grant.getWeight());
    }
}
