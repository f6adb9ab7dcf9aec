/*
 * Lists report categories, each pairing a readable label with a material name kept as a plain
 * string, for example COMBAT with "Combat Hacks" and "DIAMOND_SWORD".
 */
package me.ralvevel.core.api.enums;

public enum ReportType {

    COMBAT("Combat Hacks", "DIAMOND_SWORD"),
    MOVEMENT("Movement Hacks", "IRON_BOOTS"),
    OTHER_HACKS("Other Hacks", "BOOK_AND_QUILL"),
    CHAT("Chat Offense", "PAPER"),
    TEAMING("Teaming", "GOLD_AXE"),
    BAD_PLAYER("Bad Name/Skin", "DIRT"),
    OTHER("Other", "WEB");

    /**
     * Set only by the constructor and read back through the two getters below.
     */
    String fancyName;
    String material;

    ReportType(String fancyName, String material) {
        this.fancyName = fancyName;
        this.material = material;
    }

    public String getFancyName() {
        return fancyName;
    }

    public String getMaterial(){
        return material;
    }
}
