/*
 * Checks that hex turns each "&#" plus six hex digits into the §x form, while "&#" without digits
 * and "&a" stay as written, and that an unknown colour name gives WHITE.
 */
package me.ralvevel.core.api.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.md_5.bungee.api.ChatColor;

import org.junit.jupiter.api.Test;

class HexUtilsTest {

    @Test
    void everyHexCodeBecomesItsColourAndOtherTextStays() {
        assertEquals("§x§1§2§3§4§5§6Hi &# §x§a§b§c§d§e§f!&a",
                HexUtils.hex("&#123456Hi &# &#abcdef!&a"));
    }

    @Test
    void aBadColourFallsBackToWhite() {
        assertEquals(ChatColor.WHITE, HexUtils.of("orange"));
    }
}
