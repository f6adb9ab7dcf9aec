/*
 * Registers a map-backed rank manager with the core API, then builds a Default rank and a VIP rank
 * that lists Default in its inheritance. It prints VIP's display name and permission lists, then a
 * profile's coloured name and its ban and mute flags after one of each is loaded. It ends by
 * storing and reading back a metadata value.
 */
package me.ralvevel.example;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import me.ralvevel.core.api.CoreAPI;
import me.ralvevel.core.api.enums.PunishmentType;
import me.ralvevel.core.api.manager.IRankManager;
import me.ralvevel.core.api.models.ScopePermission;
import me.ralvevel.core.api.profile.Profile;
import me.ralvevel.core.api.punishment.Punishment;
import me.ralvevel.core.api.rank.Rank;
import me.ralvevel.core.api.scope.ServerScope;
import me.ralvevel.core.api.scope.ServerScopeContext;
import me.ralvevel.silver.api.model.Server;

/**
 * Uses the API as a plugin would: hands in a rank manager, then works with ranks and a profile.
 */
public class Example {

    /**
     * One hour in milliseconds, 3,600,000; the long literal makes the product a long.
     */
    private static final long HOUR = 60 * 60 * 1000L;

    public static void main(String[] args) {
        // The part a core plugin plays: its rank manager, here ranks kept in a map.
        Map<UUID, Rank> ranks = new HashMap<>();
        // The anonymous manager captures the ranks map, so every rank that rank() puts there is
        // visible to these lookups.
        new CoreAPI().setRankManager(new IRankManager() {
            public void delete(Rank rank) { ranks.remove(rank.getUuid()); }
            public Rank getByUUID(UUID uuid) { return ranks.get(uuid); }
            public Rank getByName(String name) {
                // Matches names exactly and case-sensitively, returning null when none match; if
                // two ranks share a name, HashMap iteration order decides which one is returned.
                return ranks.values().stream().filter(rank -> rank.getName().equals(name)).findFirst().orElse(null);
            }
            public Rank getDefault() {
                // Returns the first rank flagged as default, or null if there is none.
                return ranks.values().stream().filter(rank -> rank.isDefault).findFirst().orElse(null);
            }
            // This example runs on no server, so no rank is kept off one.
            public boolean isCompatible(Rank rank, Server server) { return true; }
        });

        Rank defaultRank = rank(ranks, "Default", "chat.use", "bungee.hub");
        defaultRank.setDefault(true);
        Rank vip = rank(ranks, "VIP", "chat.color", "bungee.queue.skip");
        vip.setColor("&#ff8800");
        vip.setBold(true);
        // Inheritance stores the parent's UUID rather than the Rank object.
        vip.getInheritance().add(defaultRank.getUuid());

        System.out.println("VIP: " + shown(vip.getDisplayName()));
        System.out.println("VIP permissions: " + vip.getAllPermissions().stream()
                .map(ScopePermission::getPermission).collect(Collectors.toList()));
        System.out.println("VIP bungee permissions: " + vip.getAllBungeePermissions());

        Profile profile = new Profile(UUID.randomUUID(), "Steve");
        profile.setDisplayRank(vip);
        Punishment ban = new Punishment(UUID.randomUUID());
        ban.setType(PunishmentType.BAN);
        ban.setDuration(-1L);
        Punishment mute = new Punishment(UUID.randomUUID());
        mute.setType(PunishmentType.MUTE);
        // The mute was issued at now minus 7,200,000 ms and lasts 3,600,000 ms, so its end time
        // falls one hour before now.
        mute.setIssuedOn(System.currentTimeMillis() - 2 * HOUR);
        mute.setDuration(HOUR);
        profile.loadPunishments(Arrays.asList(ban, mute));

        System.out.println("Profile: " + shown(profile.getColoredName()));
        System.out.println("Banned: " + profile.isBanned() + ", muted: " + profile.isMuted());

        profile.setMetadata("level", 5);
        System.out.println("Metadata level: " + profile.getMetadata("level").getValue());
    }

    /**
     * Gives the rank a random UUID, one permission scoped to GLOBAL and one bungee permission,
     * then registers it in the map so the manager can find it.
     */
    private static Rank rank(Map<UUID, Rank> ranks, String name, String permission, String bungeePermission) {
        Rank rank = new Rank(UUID.randomUUID());
        rank.setName(name);
        rank.getPermissions().add(new ScopePermission(permission, new ServerScope("", ServerScopeContext.GLOBAL)));
        rank.getBungeePermissions().add(bungeePermission);
        ranks.put(rank.getUuid(), rank);
        return rank;
    }

    /** Shows each '§' as '&', so that colour codes read in a terminal. */
    private static String shown(String text) {
        // Replaces every occurrence, not just the first.
        return text.replace('§', '&');
    }
}
