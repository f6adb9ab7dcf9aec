/*
 * Checks that the four chat settings default to on and do-not-disturb to off, and that a 30 s
 * cooldown is running while a 0 s one has expired.
 */
package me.ralvevel.core.api.settings;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import me.ralvevel.core.api.utils.Cooldown;

import org.junit.jupiter.api.Test;

class SettingsTest {

    @Test
    void doNotDisturbIsOffUntilSet() {
        Settings settings = new Settings();
        assertTrue(settings.isReceivePrivateMessages() && settings.isGlobalChat()
                && settings.isFriendRequests() && settings.isTips());
        assertFalse(settings.isDoNotDisturb());
        settings.setDoNotDisturb(true);
        assertTrue(settings.isDoNotDisturb());

        // With its "dnd" entry removed, do-not-disturb reads as off.
        settings.getSettings().remove("dnd");
        assertFalse(settings.isDoNotDisturb());
    }

    @Test
    void cooldownExpires() {
        Cooldown cooldown = new Cooldown(30);
        assertFalse(cooldown.isExpired());
        // Allowing 29 leaves a second for time passing after construction.
        assertTrue(cooldown.getSecondsLeft() >= 29);
        assertTrue(new Cooldown(0).isExpired());
    }
}
