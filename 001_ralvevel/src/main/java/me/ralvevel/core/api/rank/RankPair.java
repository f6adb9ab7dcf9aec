/*
 * Holds two ranks, real and display, with Lombok-generated accessors, equality and toString.
 */
package me.ralvevel.core.api.rank;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
@AllArgsConstructor
public class RankPair {
    private Rank real;
    private Rank display;

}
