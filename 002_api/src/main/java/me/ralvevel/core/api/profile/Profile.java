/*
 * Holds one player's stored data along with state that exists only at runtime. Fields with @Expose
 * are the ones Gson includes when it filters on that annotation. Lombok generates accessors,
 * equals/hashCode and toString over the fields. Callers pass the player's punishments to
 * loadPunishments to set the ban, mute, blacklist and ghost-mute state. The name, rank and display
 * helpers return the disguised identity while disguised is true.
 */
package me.ralvevel.core.api.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import me.ralvevel.core.api.models.Grant;
import me.ralvevel.core.api.models.Report;
import me.ralvevel.core.api.models.ScopePermission;
import me.ralvevel.core.api.models.Skin;
import me.ralvevel.core.api.models.Tag;
import me.ralvevel.core.api.profile.conversation.Conversation;
import me.ralvevel.core.api.profile.request.FriendRequest;
import me.ralvevel.core.api.profile.sessions.Session;
import me.ralvevel.core.api.punishment.Punishment;
import me.ralvevel.core.api.rank.Rank;
import me.ralvevel.core.api.settings.Settings;
import me.ralvevel.core.api.utils.Color;
import me.ralvevel.core.api.utils.Cooldown;
import me.ralvevel.core.api.utils.SaltUtil;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class Profile {

    /**
     * Stored under the JSON key "_id". Because it is final, Lombok generates no setter for it, so
     * only a constructor can set it.
     */
    @Expose @SerializedName("_id") private final UUID uuid;
    @Expose private String name;
    @Expose private Rank rank;
    @Expose private List<ScopePermission> permissions = new ArrayList<>();
    @Expose private List<Grant> grants = new ArrayList<>();
    @Expose private String currentIp;
    @Expose private List<String> ips = new ArrayList<>();
    @Expose private long firstJoined, lastSeen;
    @Expose private Tag currentTag;
    @Expose private List<Tag> tags = new ArrayList<>();
    @Expose private boolean staffChat, adminChat;

    @Expose private boolean disguised;
    @Expose private String disguisedName = "N/A";
    @Expose private Rank disguisedRank;
    @Expose private Skin disguisedSkin;

    @Expose private Conversation conversation;

    /**
     * Each new Profile gets its own generated code here.
     */
    @Expose private String syncCode = SaltUtil.getRandomSaltedString(7);
    @Expose private boolean synced;
    @Expose private long discordID = -1;

    @Expose private boolean vanish, socialSpy, staffMode;

    @Expose private List<Report> reports = new ArrayList<>();
    @Expose private Cooldown reportCooldown, chatCooldown, helpOpCooldown;


    @Expose private Settings settings = new Settings();

    @Expose private List<UUID> ignoreList = new ArrayList<>(), friends = new ArrayList<>();
    @Expose private List<FriendRequest> sentFriendRequests = new ArrayList<>(), receivedFriendRequests = new ArrayList<>();

    @Expose private String authSecret;

    @Expose private List<Session> sessions = new ArrayList<>();

    @Expose private UUID lastSession;

    @Expose private int coins, networkLevel;
    @Expose private boolean liked;
    @Expose private long playtime;

    private boolean frozen, locked;
    private String lockedMessage;

    private Skin originalSkin;

    /**
     * loadPunishments sets these, each with a matching boolean flag below.
     */
    private Punishment banPunishment, mutePunishment, blacklistPunishment, ghostMutePunishment;
    private boolean banned, muted, blacklisted, ghostMuted;

    public Profile(final UUID uuid) {
        this.uuid = uuid;
    }

    public Profile(final UUID uuid, final String name) {
        this.uuid = uuid;
        this.name = name;
    }

    /**
     * Builds the text from the rank's display color followed by the name, then colorizes it. The
     * rank in use, or disguisedRank while disguised, must be non-null.
     */
    public String getColoredName() {
        return !disguised ? Color.colorize(rank.getDisplayColor() + name) : Color.colorize(disguisedRank.getDisplayColor() + disguisedName);
    }

    public String getDisplayName() {
        return disguised ? disguisedName : name;
    }

    /**
     * The four flags are cleared first, so a type that has no qualifying punishment in this list
     * ends up false. If the list holds two active bans, the later one in list order is kept as
     * banPunishment.
     */
    public void loadPunishments(List<Punishment> punishments) {
        banned = false;
        blacklisted = false;
        muted = false;
        ghostMuted = false;
        for (Punishment punishment : punishments) {
            // A punishment counts only if it is flagged active, not removed, and checkActive()
            // also returns true.
            if (!punishment.isActive() || punishment.isRemoved() || !punishment.checkActive()) continue;
            switch (punishment.getType()) {
                case BAN:
                    banned = true;
                    banPunishment = punishment;
                    break;
                case BLACKLIST:
                    blacklisted = true;
                    blacklistPunishment = punishment;
                    break;
                case MUTE:
                    muted = true;
                    mutePunishment = punishment;
                    break;
                case GHOST_MUTE:
                    ghostMuted = true;
                    ghostMutePunishment = punishment;
                    break;
                // Any other punishment type sets no flag; continue behaves like break here.
                default:
                    continue;
            }
        }
    }

    public Rank getShownRank() {
        return disguised ? disguisedRank : rank;
    }

    public boolean hasTag(Tag tag) {
        // Tags are matched by name, not by identity, and null entries in the list are skipped. The
        // tag argument must be non-null.
        return tags.stream().anyMatch(current -> current != null && current.getName().equals(tag.getName()));
    }

    public Session getSessionByUUID(UUID uuid) {
        // Returns the first session whose UUID equals the argument, or null if none match.
        return sessions.stream().filter(session -> session.getUuid().equals(uuid)).findFirst().orElse(null);
    }

}
