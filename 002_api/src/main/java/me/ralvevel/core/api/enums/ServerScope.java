/*
 * Lists server categories, each with a display name, from GLOBAL through game modes to OTHER.
 */
package me.ralvevel.core.api.enums;

import lombok.Getter;

public enum ServerScope {

    GLOBAL("Global"),
    HUB("Hub"),
    PRACTICE("Practice"),
    HCF("HCF"),
    KITPVP("KitPvP"),
    KITMAP("Kitmap"),
    UHC("UHC"),
    UHC_MEETUP("UHC Meetup"),
    FACTIONS("Factions"),
    SURVIVAL("Survival"),
    SKYBLOCK("Skyblock"),
    FFA("FFA"),
    SKYPRISON("SkyPrison"),
    PRISON("Prison"),
    SG("SG"),
    SOUP("Soup"),
    EVENT("Event"),

    BEDWARS("Bedwars"),
    SKYWARS("Skywars"),
    DUEL("Duels"),

    CREATIVE("Creative"),
    BUILD("Build"),
    ONEBLOCK("OneBlock"),

    OTHER("Other");

    /**
     * getName returns the display text, not the constant: UHC_MEETUP gives "UHC Meetup" and DUEL
     * gives "Duels", while name() still returns "UHC_MEETUP" and "DUEL".
     */
    @Getter
    private final String name;

    ServerScope(String name) {
        this.name = name;
    }
}
