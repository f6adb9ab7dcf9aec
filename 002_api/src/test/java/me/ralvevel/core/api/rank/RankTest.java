/*
 * Tests rank display codes, permission inheritance and load. Before each test, a new map-backed
 * manager is set on a newly built CoreAPI, so every test starts with an empty map. The rank helper
 * registers each rank in that map, so inheritance UUIDs resolve to ranks the same test created.
 * load is checked on a document that mixes JSON and bare permission strings.
 */
package me.ralvevel.core.api.rank;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import me.ralvevel.core.api.CoreAPI;
import me.ralvevel.core.api.enums.ServerScope;
import me.ralvevel.core.api.manager.IRankManager;
import me.ralvevel.core.api.models.ScopePermission;

import org.bson.Document;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class RankTest {

    /** The part a core plugin plays: ranks kept in a map. */
    public static class MapRankManager implements IRankManager {
        /**
         * The map is package-visible, so the helper can fill it directly without going through the
         * manager interface.
         */
        final Map<UUID, Rank> ranks = new HashMap<>();

        public void delete(Rank rank) { ranks.remove(rank.getUuid()); }
        public Rank getByUUID(UUID uuid) { return ranks.get(uuid); }
        public Rank getByName(String name) { return null; }
        public Rank getDefault() { return null; }
    }

    private MapRankManager manager;

    @BeforeEach
    void handInManager() {
        manager = new MapRankManager();
        // A manager can be set only once per CoreAPI, so each test builds a new instance. The
        // newest one is what getInstance returns, so it holds this test's map.
        new CoreAPI().setRankManager(manager);
    }

    private Rank rank(String name, String permission) {
        Rank rank = new Rank(UUID.randomUUID());
        rank.setName(name);
        // Each test permission is global, and each bungee node is the same name with "bungee." in
        // front.
        rank.getPermissions().add(new ScopePermission(permission, ServerScope.GLOBAL));
        rank.getBungeePermissions().add("bungee." + permission);
        manager.ranks.put(rank.getUuid(), rank);
        return rank;
    }

    private static List<String> names(List<ScopePermission> permissions) {
        return permissions.stream().map(ScopePermission::getPermission).collect(Collectors.toList());
    }

    @Test
    void displayNameIsColourThenItalicThenBold() {
        Rank rank = rank("VIP", "vip");
        // With no colour set, the display name starts with "§a".
        assertEquals("§aVIP", rank.getDisplayName());
        rank.setBold(true);
        rank.setItalic(true);
        // Bold is set before italic, yet the codes come out colour, then "§o", then "§l", so the
        // order is fixed by the code, not by the setter calls.
        assertEquals("§a§o§lVIP", rank.getDisplayName());
        rank.setColor("PINK");
        // An unknown colour name makes getDisplayColor throw IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, rank::getDisplayColor);
    }

    @Test
    void inheritedRanksAddTheirPermissions() {
        Rank base = rank("Default", "default");
        Rank vip = rank("VIP", "vip");
        vip.getInheritance().add(base.getUuid());
        // The random UUID matches no rank and adds nothing. The rank's own permissions come before
        // the inherited ones, in both lists.
        vip.getInheritance().add(UUID.randomUUID());

        assertEquals(Arrays.asList("vip", "default"), names(vip.getAllPermissions()));
        assertEquals(Arrays.asList("bungee.vip", "bungee.default"), vip.getAllBungeePermissions());
    }

    @Test
    void twoRanksInheritingEachOtherEnd() {
        Rank a = rank("A", "a");
        Rank b = rank("B", "b");
        a.getInheritance().add(b.getUuid());
        // A and B inherit each other, yet the walk ends with each rank's permissions once, A's
        // first.
        b.getInheritance().add(a.getUuid());

        assertEquals(Arrays.asList("a", "b"), names(a.getAllPermissions()));
        assertEquals(Arrays.asList("bungee.a", "bungee.b"), a.getAllBungeePermissions());
    }

    @Test
    void loadReadsJsonAndBarePermissions() {
        UUID parent = UUID.randomUUID();
        // One permission is a Gson-written ScopePermission and the other a bare string. The
        // document has no bungee permissions, and inheritance is stored as UUID strings.
        Document document = new Document("name", "VIP").append("prefix", "[VIP]").append("suffix", ":")
                .append("color", "GOLD").append("weight", 10)
                .append("permissions", Arrays.asList(
                        CoreAPI.GSON.toJson(new ScopePermission("fly", ServerScope.HUB)), "chat.color"))
                .append("bold", true).append("default", false).append("staff", false)
                .append("inheritance", Collections.singletonList(parent.toString()))
                .append("purchasable", true).append("price", 5).append("italic", false);
        Rank rank = new Rank(UUID.randomUUID());
        rank.load(document);

        assertEquals(new ScopePermission("fly", ServerScope.HUB), rank.getPermissions().get(0));
        // The bare string "chat.color" is loaded with the GLOBAL scope.
        assertEquals(new ScopePermission("chat.color", ServerScope.GLOBAL), rank.getPermissions().get(1));
        // With no bungee entry in the document, the bungee list stays empty.
        assertTrue(rank.getBungeePermissions().isEmpty());
        // The inheritance string is parsed back into the same UUID.
        assertEquals(Collections.singletonList(parent), rank.getInheritance());
        assertEquals(10, rank.getWeight());
        assertTrue(rank.isBold() && rank.isPurchasable());
    }
}
