/*
 * Turns &#RRGGBB markers in text into BungeeCord hex colours, looking up ChatColor.of by
 * reflection once so the class still loads where that method is absent.
 */
package me.ralvevel.core.api.utils;

import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.md_5.bungee.api.ChatColor;

public class HexUtils {

    public static final Pattern HEX_PATTERN = Pattern.compile("&#[a-fA-F0-9]{6}");


    private static Method OF_METHOD;

    static {
        try {
            OF_METHOD = ChatColor.class.getMethod("of", String.class);
            OF_METHOD.setAccessible(true);
        } catch (Exception exception) {

        }
    }

    /**
     * Returns WHITE whenever the call fails, including when the lookup above left OF_METHOD null.
     */
    public static ChatColor of(String color) {
        try {
            return (ChatColor) OF_METHOD.invoke(null, color);
        } catch (Exception e) {
            return ChatColor.WHITE;
        }
    }


    public static String hex(String input) {
        Matcher matcher = HEX_PATTERN.matcher(input);
        while (matcher.find()) {
            // Skips the ampersand, so color is "#RRGGBB"; every copy of that marker is replaced at
            // once and the matcher is rebuilt on the new string.
            String color = input.substring(matcher.start() + 1, matcher.end());
            input = input.replace("&" + color, of(color) + "");
            matcher = HEX_PATTERN.matcher(input);
        }

        return input;
    }

}
