/*
 * Contract for applying, updating and removing punishments, with a silent flag on apply and
 * remove.
 */
package me.ralvevel.core.api.manager;

import me.ralvevel.core.api.profile.Profile;
import me.ralvevel.core.api.punishment.Punishment;

public interface IPunishmentManager {

    void updatePunishment(Punishment punishment);
    void handlePunishment(Punishment punishment, boolean silent);
    void handleRemovePunishments(Profile sender, Profile target, String reason, Punishment punishment, boolean silent);

}
