/*
 * Describes a rank with display formatting, permissions, price, weight, flags and the UUIDs of the
 * ranks it inherits from, serialising uuid as "_id" and isDefault as "default". Display helpers
 * build a colour prefix from a chat colour name or hex value, followed by italic and bold codes.
 * The permission getters join this rank's own list with those of inherited ranks, which they look
 * up through the shared rank manager and skip when unresolved. The overloads taking an excluded
 * UUID keep direct back-references out of the recursion.
 */
package me.ralvevel.core.api.rank;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import lombok.Getter;
import lombok.Setter;

import me.ralvevel.core.api.CoreAPI;
import me.ralvevel.core.api.models.ScopePermission;
import me.ralvevel.core.api.scope.ServerScope;
import me.ralvevel.core.api.utils.Color;
import me.ralvevel.core.api.utils.HexUtils;

import net.md_5.bungee.api.ChatColor;

@Getter
@Setter
public class Rank {

    @SerializedName("_id")
    private final UUID uuid;
    private String name;
    private String prefix;
    private String prename;
    private String suffix;
    private String color;
    private List<ScopePermission> permissions;
    private List<String> bungeePermissions;
    private boolean bold;
    private boolean italic;
    @SerializedName("default")
    public boolean isDefault;
    private boolean purchasable;
    private int price;
    private int weight;
    private boolean staff;
    private boolean hidden;
    private Set<UUID> inheritance;
    private Set<ServerScope> scopes;

    public Rank(UUID uuid) {
        this.permissions = new ArrayList<>();
        this.bungeePermissions = new ArrayList<>();
        this.inheritance = new HashSet<>();
        this.scopes = new HashSet<>();
        this.color = "GREEN";
        this.prefix = "";
        this.prename = "";
        this.suffix = "&f:";
        this.uuid = uuid;
    }

    public String getDisplayName() {
        // Puts the colour prefix before the name, so a bold GREEN rank named Admin yields the
        // green code, the bold code, then "Admin".
        return getDisplayColor() + this.name;
    }

    public String getDisplayColor() {

        StringBuilder color = new StringBuilder();

        String minecraftColor;

        // Named chat colour first, hex value otherwise
        try {
            // Enum valueOf needs an exact constant name, so a lower-case "green" also ends up in
            // the hex branch.
            minecraftColor = ChatColor.valueOf(this.color).toString();
        } catch (Exception ignored) {
            minecraftColor = HexUtils.hex(this.color);
        }

        color.append(minecraftColor);

        // Italic is appended before bold, so with both set the result is colour, then italic, then
        // bold.
        if (this.italic) {
            color.append(Color.colorize("&o"));
        }

        if (this.bold) {
            color.append(Color.colorize("&l"));
        }

        return color.toString();
    }

    public void setColor(String color) {
        this.color = color;
    }

    /**
     * Lists are concatenated without checks, so an entry granted by several ranks appears more
     * than once.
     */
    public List<ScopePermission> getAllPermissions() {
        List<ScopePermission> permissions = new ArrayList<>();
        permissions.addAll(this.permissions);
        for (UUID uuid : inheritance) {
            Rank rank = CoreAPI.getInstance().getRankManager().getByUUID(uuid);
            if (rank == null) continue;
            // Passes the inherited rank its own uuid as the exclusion, so it skips any parent that
            // is itself or that inherits it straight back.
            permissions.addAll(rank.getAllPermissions(uuid));
        }
        return permissions;
    }

    /**
     * Adds this rank's own permissions, then the full set of each resolvable inherited rank
     * through the no-argument overload.
     */
    public List<ScopePermission> getAllPermissions(UUID excludedRank) {
        List<ScopePermission> permissions = new ArrayList<>();
        permissions.addAll(this.permissions);
        for (UUID uuid : inheritance) {
            Rank rank = CoreAPI.getInstance().getRankManager().getByUUID(uuid);
            if (rank == null) continue;
            // Example: with excludedRank A, a parent A or a parent whose inheritance lists A is
            // left out, which cuts a direct A to B to A loop.
            if (rank.getUuid().equals(excludedRank) || rank.getInheritance().contains(excludedRank)) continue;
            permissions.addAll(rank.getAllPermissions());
        }
        return permissions;
    }

    public List<String> getAllBungeePermissions() {
        List<String> permissions = new ArrayList<>();
        permissions.addAll(this.bungeePermissions);
        for (UUID uuid : inheritance) {
            Rank rank = CoreAPI.getInstance().getRankManager().getByUUID(uuid);
            if (rank == null) continue;
            // Skips an inherited rank that is this rank or that inherits itself.
            if (rank.getUuid().equals(this.uuid) || rank.getInheritance().contains(rank.getUuid())) continue;
            // As in getAllPermissions, the inherited rank receives its own uuid so that direct
            // back-references one level down are excluded.
            permissions.addAll(rank.getAllBungeePermissions(uuid));
        }
        return permissions;
    }

    /**
     * Mirrors the ScopePermission overload for bungee permission strings, with the same exclusion
     * rule on parents.
     */
    public List<String> getAllBungeePermissions(UUID excludedRank) {
        List<String> permissions = new ArrayList<>();
        permissions.addAll(this.bungeePermissions);
        for (UUID uuid : inheritance) {
            Rank rank = CoreAPI.getInstance().getRankManager().getByUUID(uuid);
            if (rank == null) continue;
            if (rank.getUuid().equals(excludedRank) || rank.getInheritance().contains(excludedRank)) continue;
            permissions.addAll(rank.getAllBungeePermissions());
        }
        return permissions;
    }
}
