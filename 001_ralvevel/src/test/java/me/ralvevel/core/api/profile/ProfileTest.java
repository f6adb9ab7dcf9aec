/*
 * Checks several Profile behaviours. loadPunishments turns the active punishments it is given into
 * flags and resets them on each call. The coloured name and display rank switch with the disguise
 * flag. hasTag compares by name and skips null entries. Metadata values are kept as strings.
 */
package me.ralvevel.core.api.profile;

import static me.ralvevel.core.api.punishment.PunishmentTest.punishment;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;

import me.ralvevel.core.api.enums.PunishmentType;
import me.ralvevel.core.api.metadata.MetadataValue;
import me.ralvevel.core.api.models.Tag;
import me.ralvevel.core.api.punishment.Punishment;
import me.ralvevel.core.api.rank.Rank;

import org.junit.jupiter.api.Test;

class ProfileTest {

    @Test
    void loadPunishmentsSetsAndClearsFlags() {
        Profile profile = new Profile(UUID.randomUUID(), "Steve");
        Punishment removedBlacklist = punishment(PunishmentType.BLACKLIST, 1_000L, -1L);
        removedBlacklist.setRemoved(true);
        Punishment inactiveBan = punishment(PunishmentType.BAN, 1_000L, -1L);
        inactiveBan.setActive(false);

        // The mute was issued 1 s ago and is permanent, so it is active. The ghost mute was issued
        // 60 s ago and lasted 1 s, so it has run out. The blacklist is removed and the ban is
        // marked inactive. Only isMuted ends up true.
        profile.loadPunishments(Arrays.asList(punishment(PunishmentType.MUTE, 1_000L, -1L),
                punishment(PunishmentType.GHOST_MUTE, 60_000L, 1_000L), removedBlacklist, inactiveBan));
        assertTrue(profile.isMuted());
        assertFalse(profile.isGhostMuted() || profile.isBlacklisted() || profile.isBanned());

        // An empty list clears the mute set by the previous call, so each load recomputes the
        // flags rather than adding to them.
        profile.loadPunishments(Collections.emptyList());
        assertFalse(profile.isMuted());
    }

    @Test
    void colouredNameAndDisplayRankFollowTheDisguise() {
        Profile profile = new Profile(UUID.randomUUID(), "Steve");
        Rank real = new Rank(UUID.randomUUID());
        real.setColor("RED");
        Rank disguise = new Rank(UUID.randomUUID());
        disguise.setColor("GRAY");
        profile.setDisplayRank(real);
        profile.setDisguisedRank(disguise);
        profile.setDisguisedName("Alex");
        // The disguise name and rank are set but the flag is still off, so the real name is shown
        // in the real rank's RED colour, "§c".
        assertEquals("§cSteve", profile.getColoredName());
        assertSame(real, profile.getDisplayRank());

        // Turning the flag on switches both at once: GRAY "§7" with "Alex", and the disguised rank
        // as display rank.
        profile.setDisguised(true);
        assertEquals("§7Alex", profile.getColoredName());
        assertSame(disguise, profile.getDisplayRank());
    }

    @Test
    void tagsMatchByName() {
        Profile profile = new Profile(UUID.randomUUID());
        // A null entry in the tag list must not break hasTag, and Tag equality is by name only.
        profile.getTags().add(null);
        profile.getTags().add(new Tag("Pro"));
        assertTrue(profile.hasTag(new Tag("Pro")));
        assertFalse(profile.hasTag(new Tag("Noob")));
    }

    @Test
    void metadataIsStoredAsText() {
        Profile profile = new Profile(UUID.randomUUID());
        // The integer 5 is stored and read back as the string "5".
        profile.setMetadata("level", 5);
        assertEquals("5", profile.getMetadata("level").getValue());

        MetadataValue fallback = new MetadataValue("0");
        // For a missing key, the given fallback object itself is returned.
        assertSame(fallback, profile.getMetadata("rank", fallback));

        // After the metadata map is set to null, a write still succeeds, and a read of a nulled
        // map gives null instead of failing.
        profile.setMetaData(null);
        profile.setMetadata("level", 6);
        assertEquals("6", profile.getMetadata("level").getValue());
        profile.setMetaData(null);
        assertNull(profile.getMetadata("level"));
    }
}
