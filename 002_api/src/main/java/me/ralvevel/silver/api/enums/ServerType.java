/*
 * Game-mode categories that a Server records as its serverType.
 */
package me.ralvevel.silver.api.enums;

public enum ServerType {

    HUB, PRACTICE, HCF, KITPVP, KITMAP, UHC, UHC_MEETUP, FACTIONS, SURVIVAL,
    SKYBLOCK, FFA, SKYPRISON, PRISON, SG, SOUP, EVENT, BEDWARS, SKYWARS, DUEL,
    CREATIVE, BUILD, ONEBLOCK, OTHER

}
