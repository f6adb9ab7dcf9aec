/*
 * Base for a per-player menu entry: subclasses supply the item, the slot and the click handling
 * for each player, while displaying and refreshing after a click default to true.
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

    public boolean shouldDisplay(Player player) {
        return true;
    }

}
