/*
 * Contract for showing a player under another name and rank, optionally with a skin, and for
 * undoing it against a profile; disguise reports success as a boolean.
 */
package me.ralvevel.core.api.manager;

import me.ralvevel.core.api.models.Skin;
import me.ralvevel.core.api.profile.Profile;
import me.ralvevel.core.api.rank.Rank;

import org.bukkit.entity.Player;

public interface IDisguiseManager {

    boolean disguise(Player player, String name, Rank rank);
    boolean disguise(Player player, String name, Skin skin, Rank rank);
    void undisguise(Player player, Profile profile);

}
