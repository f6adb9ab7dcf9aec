/*
 * Lists punishment kinds, each with a display name, a past-tense word for messages and a dotted
 * key under "bypass.evidence".
 */
package me.ralvevel.core.api.enums;

import lombok.Getter;

public enum PunishmentType {

    BAN("Ban", "banned", "bypass.evidence.ban"),
    MUTE("Mute", "muted", "bypass.evidence.mute"),
    GHOST_MUTE("Ghost Mute", "ghost muted", "bypass.evidence.ghostmute"),
    BLACKLIST("Blacklist", "blacklisted", "bypass.evidence.blacklist"),
    KICK("Kick", "kicked", "bypass.evidence.kick"),
    WARN("Warn", "warned", "bypass.evidence.warn");

    /**
     * getName gives the display text, unlike name(): GHOST_MUTE.getName() returns "Ghost Mute"
     * while name() returns "GHOST_MUTE".
     */
    @Getter private final String name;
    @Getter private final String edName;
    @Getter private final String bypassEvidencePunishment;

    PunishmentType(String name, String edName, String bypassEvidencePunishment) {
        this.name = name;
        this.edName = edName;
        this.bypassEvidencePunishment = bypassEvidencePunishment;
    }

}
