/*
 * Declares operations to hide, show or refresh players for others.
 */
package me.ralvevel.core.api.nms;

import org.bukkit.entity.Player;

public interface INMS {

    void hidePlayer(Player from, Player to);
    void showPlayer(Player from, Player to);
    void updatePlayer(Player player);
}
