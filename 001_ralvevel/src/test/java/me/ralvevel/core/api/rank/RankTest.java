/*
 * Tests rank colours and permission inheritance. A map-backed IRankManager is registered once for
 * the class, and the rank helper puts each new rank into the static map under its random UUID.
 * Inheritance lookups by UUID therefore find the ranks a test created. The tests check the display
 * colour codes, the order of merged permissions, and that a cycle of inheritance terminates.
 */
package me.ralvevel.core.api.rank;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import me.ralvevel.core.api.CoreAPI;
import me.ralvevel.core.api.manager.IRankManager;
import me.ralvevel.core.api.models.ScopePermission;
import me.ralvevel.core.api.scope.ServerScope;
import me.ralvevel.core.api.scope.ServerScopeContext;
import me.ralvevel.silver.api.model.Server;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RankTest {

    /**
     * The map is shared by every test in the class and never cleared. Random UUIDs keep the ranks
     * of different tests from colliding.
     */
    private static final Map<UUID, Rank> RANKS = new HashMap<>();

    /** The part a core plugin plays: ranks kept in a map. */
    @BeforeAll
    static void handInRankManager() {
        // Makes sure an instance exists before the rank manager is set on it.
        new CoreAPI();
        CoreAPI.getInstance().setRankManager(new IRankManager() {
            public void delete(Rank rank) { RANKS.remove(rank.getUuid()); }
            public Rank getByUUID(UUID uuid) { return RANKS.get(uuid); }
            public Rank getByName(String name) { return null; }
            public Rank getDefault() { return null; }
            public boolean isCompatible(Rank rank, Server server) { return true; }
        });
    }

    private static Rank rank(String name, String permission) {
        Rank rank = new Rank(UUID.randomUUID());
        rank.setName(name);
        // Every test permission is given a global scope with an empty name.
        rank.getPermissions().add(new ScopePermission(permission, new ServerScope("", ServerScopeContext.GLOBAL)));
        rank.getBungeePermissions().add("bungee." + permission);
        RANKS.put(rank.getUuid(), rank);
        return rank;
    }

    private static List<String> names(List<ScopePermission> permissions) {
        return permissions.stream().map(ScopePermission::getPermission).collect(Collectors.toList());
    }

    @Test
    void displayColourIsAChatColourOrHexThenItalicThenBold() {
        Rank rank = rank("VIP", "vip");
        // With no colour set, the display name starts with "§a".
        assertEquals("§aVIP", rank.getDisplayName());

        // "&#ff8800" becomes the §x form with one "§" before each hex digit, followed by "§o" for
        // italic and "§l" for bold.
        rank.setColor("&#ff8800");
        rank.setItalic(true);
        rank.setBold(true);
        assertEquals("§x§f§f§8§8§0§0§o§l", rank.getDisplayColor());
    }

    @Test
    void inheritedRanksAddTheirPermissions() {
        Rank base = rank("Default", "default");
        Rank vip = rank("VIP", "vip");
        vip.getInheritance().add(base.getUuid());
        // The second UUID matches no rank, so getByUUID returns null and it adds nothing. The
        // rank's own permissions come before the inherited ones.
        vip.getInheritance().add(UUID.randomUUID());

        assertEquals(Arrays.asList("vip", "default"), names(vip.getAllPermissions()));
        assertEquals(Arrays.asList("bungee.vip", "bungee.default"), vip.getAllBungeePermissions());
    }

    @Test
    void twoRanksInheritingEachOtherEnd() {
        Rank a = rank("A", "a");
        Rank b = rank("B", "b");
        a.getInheritance().add(b.getUuid());
        // A inherits B and B inherits A, yet the walk ends with each rank's permissions once, A's
        // first.
        b.getInheritance().add(a.getUuid());

        assertEquals(Arrays.asList("a", "b"), names(a.getAllPermissions()));
        assertEquals(Arrays.asList("bungee.a", "bungee.b"), a.getAllBungeePermissions());
    }
}
