/*
 * Immutable step holding a punishment type, a duration and an order value, all constructor-set.
 */
package me.ralvevel.core.api.punishment;

import lombok.AllArgsConstructor;
import lombok.Getter;

import me.ralvevel.core.api.enums.PunishmentType;

@Getter
@AllArgsConstructor
public class PunishmentLadderStep {

    private final PunishmentType type;
    private final long duration;
    private final int order;

}
