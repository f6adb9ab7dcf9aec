/*
 * Fixed set of punishment kinds. Each carries a display name, a past-tense verb, a permission node
 * for bypassing evidence, and whether the punishment kicks the player.
 */
package me.ralvevel.core.api.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum PunishmentType {

    /**
     * The constructor arguments follow the field order below: name, edName,
     * bypassEvidencePunishment, kick.
     */
    BAN("Ban", "banned", "bypass.evidence.ban", true),
    MUTE("Mute", "muted", "bypass.evidence.mute", false),
    GHOST_MUTE("Ghost Mute", "ghost muted", "bypass.evidence.ghostmute", false),
    BLACKLIST("Blacklist", "blacklisted", "bypass.evidence.blacklist", true),
    KICK("Kick", "kicked", "bypass.evidence.kick", true),
    WARN("Warn", "warned", "bypass.evidence.warn", false);

    private final String name;
    private final String edName;
    private final String bypassEvidencePunishment;
    /**
     * Lombok exposes this flag as isKick().
     */
    private final boolean kick;

}
