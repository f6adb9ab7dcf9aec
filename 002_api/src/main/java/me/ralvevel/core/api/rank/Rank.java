/*
 * Models a rank's display formatting, permission lists and inherited rank UUIDs; fields start from
 * the constructor defaults and load overwrites them from a MongoDB document. getDisplayName
 * prefixes the name with a colour built from the stored colour constant plus italic and bold
 * codes. The permission collectors merge this rank's entries with those of its inherited ranks.
 * They resolve each UUID through the shared rank manager on every call and recurse through
 * alternating overloads that skip certain self-referencing links.
 */
package me.ralvevel.core.api.rank;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import lombok.Getter;
import lombok.Setter;
import me.ralvevel.core.api.CoreAPI;
import me.ralvevel.core.api.enums.ServerScope;
import me.ralvevel.core.api.models.ScopePermission;
import me.ralvevel.core.api.utils.Color;
import me.ralvevel.core.api.utils.MinecraftColor;

import org.bson.Document;

@Getter
@Setter
public class Rank {

    @SerializedName("_id")
    private final UUID uuid;
    private String name;
    private String prefix;
    private String suffix;
    private String color;
    private List<ScopePermission> permissions;
    private List<String> bungeePermissions;
    private boolean bold;
    private boolean italic;
    /**
     * Public field whose JSON key is default; load reads the same key from the document.
     */
    @SerializedName("default")
    public boolean isDefault;
    private boolean purchasable;
    private int price;
    private int weight;
    private boolean staff;
    private List<UUID> inheritance;

    public Rank(UUID uuid) {
        this.prefix = "";
        this.suffix = "&f:";
        this.inheritance = new ArrayList<>();
        // Must name a MinecraftColor constant, because getDisplayColor resolves it with valueOf,
        // which throws IllegalArgumentException for any other string; setColor does not check it.
        this.color = "GREEN";
        this.permissions = new ArrayList<>();
        this.bungeePermissions = new ArrayList<>();

        this.uuid = uuid;
    }

    public String getDisplayName() {
        return getDisplayColor() + name;
    }

    public String getDisplayColor() {
        StringBuilder color = new StringBuilder();

        color.append(MinecraftColor.valueOf(this.color));

        // Italic is appended before bold, so a rank with both flags yields the colour, then the
        // colorized &o, then the colorized &l.
        if (italic) {
            color.append(Color.colorize("&o"));
        }

        if (bold) {
            color.append(Color.colorize("&l"));
        }

        return color.toString();
    }

    public void setColor(String color) {

        this.color = color;
    }

    /**
     * Collects this rank's permissions together with those of its inherited ranks,
     * without removing duplicates.
     *
     * @return List of all Ranks Permissions.
     */
    public List<ScopePermission> getAllPermissions() {
        List<ScopePermission> permissions = new ArrayList<>();

        permissions.addAll(this.permissions);

        for (UUID uuid : this.inheritance) {
            Rank rank = CoreAPI.getInstance().getRankManager().getByUUID(uuid);

            if (rank == null) continue;

            // Passes the inherited rank's own UUID as the exclusion. Example: A inherits B and B
            // inherits C; A gets its own entries, then B's, then C's, unless C is B itself or
            // lists B in its inheritance.
            permissions.addAll(rank.getAllPermissions(uuid));
        }

        return permissions;
    }

    /**
     * @return this rank's permissions together with those of its inherited ranks,
     * skipping inherited ranks that are or inherit the excluded rank.
     * Duplicates are not removed.
     */
    public List<ScopePermission> getAllPermissions(UUID excludedRank) {
        List<ScopePermission> permissions = new ArrayList<>();

        permissions.addAll(this.permissions);

        for (UUID uuid : this.inheritance) {
            Rank rank = CoreAPI.getInstance().getRankManager().getByUUID(uuid);

            if (rank == null) continue;

            if (rank.getUuid().equals(excludedRank) || rank.getInheritance().contains(excludedRank)) continue;

            // Calls the unfiltered overload, so the exclusion only filters the direct inherited
            // ranks of this rank.
            permissions.addAll(rank.getAllPermissions());
        }

        return permissions;
    }

    public List<String> getAllBungeePermissions() {
        List<String> permissions = new ArrayList<>();

        permissions.addAll(this.bungeePermissions);

        for (UUID uuid : this.inheritance) {
            Rank rank = CoreAPI.getInstance().getRankManager().getByUUID(uuid);

            if (rank == null) continue;

            // Skips an entry that is this rank itself, or a rank that lists its own UUID in its
            // inheritance.
            if (rank.getUuid().equals(this.uuid) || rank.getInheritance().contains(rank.getUuid())) continue;

            permissions.addAll(rank.getAllBungeePermissions(uuid));
        }

        return permissions;
    }

    public List<String> getAllBungeePermissions(UUID excludedRank) {
        List<String> permissions = new ArrayList<>();

        permissions.addAll(this.bungeePermissions);

        for (UUID uuid : this.inheritance) {
            Rank rank = CoreAPI.getInstance().getRankManager().getByUUID(uuid);

            if (rank == null) continue;

            if (rank.getUuid().equals(excludedRank) || rank.getInheritance().contains(excludedRank)) continue;

            permissions.addAll(rank.getAllBungeePermissions());
        }

        return permissions;
    }

    public void load(Document document) {
        this.name = document.getString("name");
        this.prefix = document.getString("prefix");
        this.suffix = document.getString("suffix");

        this.color = document.getString("color");
        // getInteger and getBoolean return boxed values, so weight, bold, default, staff,
        // purchasable, price and italic must be present, or unboxing throws NullPointerException.
        this.weight = document.getInteger("weight");

        this.permissions = new ArrayList<>();

        // The permissions key must exist, since iterating a null list throws NullPointerException.
        List<String> storedPermissions = document.getList("permissions", String.class);

        for (String permission : storedPermissions) {
            ScopePermission scopePermission;

            try {
                // Entries may be JSON ScopePermission objects or plain strings; anything Gson
                // fails to parse is kept as the raw string with GLOBAL scope.
                scopePermission = CoreAPI.GSON.fromJson(permission, ScopePermission.class);
            } catch (Exception e) {
                scopePermission = new ScopePermission(permission, ServerScope.GLOBAL);
            }

            this.permissions.add(scopePermission);
        }

        this.bungeePermissions = new ArrayList<>();

        // When the key is absent, the empty list set above stays.
        if (document.getList("bungeePermissions", String.class) != null) {
            this.bungeePermissions = document.getList("bungeePermissions", String.class);
        }

        this.bold = document.getBoolean("bold");
        this.isDefault = document.getBoolean("default");
        this.staff = document.getBoolean("staff");


        // Every entry must be a UUID string, because UUID.fromString throws otherwise; the key
        // must exist because the list is streamed without a null check.
        inheritance = document.getList("inheritance", String.class).stream().map(UUID::fromString).collect(Collectors.toList());

        this.purchasable = document.getBoolean("purchasable");
        this.price = document.getInteger("price");
        this.italic = document.getBoolean("italic");
    }

}
