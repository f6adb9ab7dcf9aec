/*
 * Declares player-to-player hide and show, a player refresh and a ping lookup.
 */
package me.ralvevel.core.api.nms;

import org.bukkit.entity.Player;

public interface INMS {

    void hidePlayer(Player player, Player otherPlayer);

    void showPlayer(Player player, Player otherPlayer);

    void updatePlayer(Player player);

    int getPing(Player player);

}
