/*
 * Checks Profile behaviour. loadPunishments sets only the flags of active punishments, keeps the
 * ban, and resets everything on each call. The name, shown rank and display name follow the
 * disguise flag, and GlobalProfile colours its name from its own rank. Tags match by name with
 * null entries skipped, sessions are found by UUID, and each new profile draws its own
 * seven-character sync code.
 */
package me.ralvevel.core.api.profile;

import static me.ralvevel.core.api.punishment.PunishmentTest.punishment;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;

import me.ralvevel.core.api.enums.PunishmentType;
import me.ralvevel.core.api.models.Tag;
import me.ralvevel.core.api.profile.global.GlobalProfile;
import me.ralvevel.core.api.profile.sessions.Session;
import me.ralvevel.core.api.punishment.Punishment;
import me.ralvevel.core.api.rank.Rank;

import org.junit.jupiter.api.Test;

class ProfileTest {

    /**
     * The colour is given by name, such as "RED", which the coloured names below read as "§c".
     */
    private static Rank rank(String color) {
        Rank rank = new Rank(UUID.randomUUID());
        rank.setColor(color);
        return rank;
    }

    @Test
    void loadPunishmentsSetsAndClearsFlags() {
        Profile profile = new Profile(UUID.randomUUID(), "Steve");
        Punishment ban = punishment(PunishmentType.BAN, 1_000L, -1L);
        Punishment expiredMute = punishment(PunishmentType.MUTE, 60_000L, 1_000L);
        Punishment removedBlacklist = punishment(PunishmentType.BLACKLIST, 1_000L, -1L);
        removedBlacklist.setRemoved(true);
        Punishment inactiveGhostMute = punishment(PunishmentType.GHOST_MUTE, 1_000L, -1L);
        inactiveGhostMute.setActive(false);

        // Only the ban is active. The mute expired 59 s ago, the blacklist is removed and the
        // ghost mute is inactive. The kick sets none of the checked flags.
        profile.loadPunishments(Arrays.asList(ban, expiredMute, removedBlacklist, inactiveGhostMute,
                punishment(PunishmentType.KICK, 0L, -1L)));
        assertTrue(profile.isBanned());
        // The active ban is kept as the ban punishment itself, not a copy.
        assertSame(ban, profile.getBanPunishment());
        assertFalse(profile.isMuted() || profile.isBlacklisted() || profile.isGhostMuted());

        // An empty list clears the ban flag, so each load recomputes rather than adds.
        profile.loadPunishments(Collections.emptyList());
        assertFalse(profile.isBanned());
    }

    @Test
    void colouredNameAndShownRankFollowTheDisguise() {
        Profile profile = new Profile(UUID.randomUUID(), "Steve");
        Rank real = rank("RED");
        Rank disguise = rank("GRAY");
        profile.setRank(real);
        profile.setDisguisedRank(disguise);
        profile.setDisguisedName("Alex");
        // Without the flag, the real name shows in RED with the real rank.
        assertEquals("§cSteve", profile.getColoredName());
        assertSame(real, profile.getShownRank());

        profile.setDisguised(true);
        assertEquals("§7Alex", profile.getColoredName());
        // With the flag on, the name, shown rank and display name all come from the disguise: GRAY
        // "§7" with "Alex".
        assertSame(disguise, profile.getShownRank());
        assertEquals("Alex", profile.getDisplayName());

        // GlobalProfile builds its coloured name from its own rank, so RED gives "§cSteve".
        GlobalProfile global = new GlobalProfile(profile.getUuid(), "Steve");
        global.setRank(real);
        assertEquals("§cSteve", global.getColoredName());
    }

    @Test
    void tagsMatchByNameAndSessionsByUuid() {
        Profile profile = new Profile(UUID.randomUUID());
        // A null tag entry must not break hasTag.
        profile.getTags().add(null);
        profile.getTags().add(new Tag("Pro"));
        assertTrue(profile.hasTag(new Tag("Pro")));
        assertFalse(profile.hasTag(new Tag("Noob")));

        Session session = new Session(UUID.randomUUID());
        profile.getSessions().add(session);
        assertSame(session, profile.getSessionByUUID(session.getUuid()));
        // An unknown session UUID gives null.
        assertNull(profile.getSessionByUUID(UUID.randomUUID()));
    }

    @Test
    void newProfilesGetTheirOwnSevenCharacterSyncCode() {
        String code = new Profile(UUID.randomUUID()).getSyncCode();
        // The code is seven letters or digits, and a second profile gets a different one.
        assertTrue(code.matches("[A-Za-z0-9]{7}"), code);
        assertNotEquals(code, new Profile(UUID.randomUUID()).getSyncCode());
    }
}
