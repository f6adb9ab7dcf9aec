/*
 * Abstract base for one clickable item in a settings menu, where the item shown, its slot and
 * click handling each depend on the player.
 */
package me.ralvevel.core.api.settings;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.inventory.ItemStack;

public abstract class AbstractSettingsItem {

    public abstract ItemStack getItemStack(Player player);
    public abstract int getSlot(Player player);

    public abstract void onClick(Player player, ClickType clickType);

    public boolean updateAfterClick(Player player) {
        return true;
    }
}
