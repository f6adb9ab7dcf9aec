package me.ralvevel.core.api.punishment;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * A named ladder of punishment steps, looked up by its name.
 */
@Getter
@AllArgsConstructor
public class PunishmentLadder {

    private final String name;
    /**
     * Steps in held order; the Lombok getter hands out this same list.
     */
    private final List<PunishmentLadderStep> steps;

}
