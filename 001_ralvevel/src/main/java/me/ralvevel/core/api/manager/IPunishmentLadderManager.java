/*
 * Contract for looking up a named punishment ladder, sorting it, and choosing a profile's next
 * order and step.
 */
package me.ralvevel.core.api.manager;

import me.ralvevel.core.api.profile.Profile;
import me.ralvevel.core.api.punishment.PunishmentLadder;
import me.ralvevel.core.api.punishment.PunishmentLadderStep;

public interface IPunishmentLadderManager {

    PunishmentLadder getLadder(String name);
    void sortLadder(PunishmentLadder ladder);
    int getNextOrder(PunishmentLadder ladder, Profile profile);
    PunishmentLadderStep getNextPunishment(PunishmentLadder ladder, Profile profile);

}
