package me.ralvevel.core.api.utils;

/**
 * The sixteen Minecraft colours; toString gives the colour's code, such as "§a" for GREEN.
 */
public enum MinecraftColor {

    BLACK('0'), DARK_BLUE('1'), DARK_GREEN('2'), DARK_AQUA('3'),
    DARK_RED('4'), DARK_PURPLE('5'), GOLD('6'), GRAY('7'),
    DARK_GRAY('8'), BLUE('9'), GREEN('a'), AQUA('b'),
    RED('c'), LIGHT_PURPLE('d'), YELLOW('e'), WHITE('f');

    private final char code;

    MinecraftColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        // Goes through Color.colorize, so "&a" comes out as the "§a" form.
        return Color.colorize("&" + code);
    }
}
