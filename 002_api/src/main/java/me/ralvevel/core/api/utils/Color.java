/*
 * Turns '&' colour codes into Minecraft's section-sign formatting codes.
 */
package me.ralvevel.core.api.utils;

public class Color {

    public static String colorize(String text) {
        return text.replace('&', '§');
    }
}
