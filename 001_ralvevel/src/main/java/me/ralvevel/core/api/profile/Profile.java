/*
 * Holds one player's stored state: identity, ranks, grants, IPs, tags, disguise, chat and staff
 * toggles, friends, reports, cooldowns, settings and string metadata. Lombok @Data generates the
 * accessors, and the hand-written getDisplayRank takes the place of the generated one. Disguise
 * state decides which name and rank the display methods return. Ban, mute, blacklist and
 * ghost-mute flags carry no @Expose; loadPunishments recomputes them from a punishment list.
 * Metadata is kept as strings and wrapped in a MetadataValue on each read.
 */
package me.ralvevel.core.api.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import lombok.Data;
import me.ralvevel.core.api.metadata.MetadataContainer;
import me.ralvevel.core.api.metadata.MetadataValue;
import me.ralvevel.core.api.models.Grant;
import me.ralvevel.core.api.models.Report;
import me.ralvevel.core.api.models.ScopePermission;
import me.ralvevel.core.api.models.Skin;
import me.ralvevel.core.api.models.Tag;
import me.ralvevel.core.api.profile.conversation.Conversation;
import me.ralvevel.core.api.profile.request.FriendRequest;
import me.ralvevel.core.api.punishment.Punishment;
import me.ralvevel.core.api.rank.Rank;
import me.ralvevel.core.api.settings.Settings;
import me.ralvevel.core.api.utils.Color;
import me.ralvevel.core.api.utils.Cooldown;
import me.ralvevel.core.api.utils.SaltUtil;

@Data
public class Profile implements MetadataContainer {

    @Expose
    @SerializedName("_id")
    private final UUID uuid;
    @Expose
    private String name;

    @Expose
    private Rank displayRank;
    @Expose
    private Rank realRank;
    @Expose
    private List<ScopePermission> permissions = new ArrayList<>();
    @Expose
    private List<Grant> grants = new ArrayList<>();

    @Expose
    private String currentIp;
    @Expose
    private List<String> ips = new ArrayList<>();
    @Expose
    private long firstJoined, lastSeen;
    @Expose
    private Tag currentTag;
    @Expose
    private List<Tag> tags = new ArrayList<>();

    @Expose
    private boolean staffChat, adminChat;

    @Expose
    private boolean disguised;
    @Expose
    private String disguisedName = "N/A";
    @Expose
    private Rank disguisedRank;
    @Expose
    private Skin disguisedSkin;

    @Expose
    private Conversation conversation;

    /**
     * Each new Profile gets its own seven-character code from SaltUtil at construction.
     */
    @Expose
    private String syncCode = SaltUtil.getRandomSaltedString(7);
    @Expose
    private boolean synced;
    @Expose
    private long discordID = -1L;

    @Expose
    private boolean vanish;
    @Expose
    private boolean staffMode;

    @Expose
    private List<Report> reports = new ArrayList<>();

    @Expose
    private Cooldown reportCooldown;
    @Expose
    private Cooldown chatCooldown;
    @Expose
    private Cooldown helpOpCooldown;

    @Expose
    private Settings settings = new Settings();

    @Expose
    private List<UUID> ignoreList = new ArrayList<>();

    @Expose
    private List<UUID> friends = new ArrayList<>();
    @Expose
    private List<FriendRequest> sentFriendRequests = new ArrayList<>(), receivedFriendRequests = new ArrayList<>();

    @Expose
    private String authSecret;
    @Expose
    private int coins;
    @Expose
    private boolean liked;
    @Expose
    private long playtime;
    private boolean frozen;
    private boolean locked;
    private String lockedMessage;
    private Skin originalSkin;
    private Punishment banPunishment, mutePunishment, blacklistPunishment, ghostMutePunishment;
    private boolean banned, muted, blacklisted, ghostMuted;

    @Expose
    private Map<String, String> metaData = new HashMap<>();

    public Profile(UUID uuid) {
        this.uuid = uuid;
    }

    public Profile(UUID uuid, String name) {
        this.uuid = uuid;
        this.name = name;
    }

    public String getColoredName() {
        // Picks the real or disguised pair and puts the rank's display colour in front of the name
        // before colorizing. For example, while disguised this is disguisedRank's colour followed
        // by disguisedName. The chosen rank must be non-null, or this throws.
        return !disguised ? Color.colorize(displayRank.getDisplayColor() + name) : Color.colorize(disguisedRank.getDisplayColor() + disguisedName);
    }

    public String getDisplayName() {
        return disguised ? disguisedName : name;
    }

    /**
     * The four flags are cleared first, so a punishment missing from the new list no longer
     * counts. The matching Punishment fields are not cleared here.
     */
    public void loadPunishments(List<Punishment> list) {
        banned = false;
        blacklisted = false;
        muted = false;
        ghostMuted = false;

        for (Punishment punishment : list)  {
            // A punishment counts only if it is marked active, is not removed and still passes
            // checkActive. When two entries share a type, the later one in the list replaces the
            // earlier one's reference.
            if (!punishment.isActive() || punishment.isRemoved() || !punishment.checkActive()) continue;

            switch (punishment.getType()) {
                case BAN: {
                    banned = true;
                    banPunishment = punishment;
                    break;
                }
                case BLACKLIST: {
                    blacklisted = true;
                    blacklistPunishment = punishment;
                    break;
                }
                case MUTE: {
                    muted = true;
                    mutePunishment = punishment;
                    break;
                }
                case GHOST_MUTE: {
                    ghostMuted = true;
                    ghostMutePunishment = punishment;
                    break;
                }
            }
        }
    }

    /**
     * Replaces the Lombok getter, so while disguised every caller of getDisplayRank gets
     * disguisedRank. realRank is never consulted here.
     */
    public Rank getDisplayRank() {
        return disguised ? disguisedRank : displayRank;
    }

    public boolean hasTag(Tag tag) {
        // Tags match by name, not by identity, and null entries in the list are skipped. A null
        // tag argument throws.
        return tags.stream().anyMatch(current -> current != null && current.getName().equals(tag.getName()));
    }

    @Override
    public MetadataValue getMetadata(String key) {
        // A null map is replaced with an empty one so later calls can use it, and the lookup
        // answers null.
        if (metaData == null) {
            metaData = new HashMap<>();
            return null;
        }
        String data = metaData.get(key);
        if (data == null) {
            return null;
        }
        return new MetadataValue(data);
    }

    @Override
    public MetadataValue getMetadata(String key, MetadataValue defaultValue) {
        // Falls back to defaultValue only when the key has no stored string. A stored value is
        // always wrapped and returned.
        MetadataValue value = this.getMetadata(key);
        return value == null ? defaultValue : value;
    }

    @Override
    public void setMetadata(String key, Object data) {
        // Values are stored as their toString() form, so a null data argument throws. A null map,
        // for example one cleared by deserialization, is replaced with an empty one first.
        if (metaData == null) metaData = new HashMap<>();
        metaData.put(key, data.toString());
    }
}
