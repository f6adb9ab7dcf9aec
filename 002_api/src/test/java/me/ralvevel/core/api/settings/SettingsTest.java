/*
 * Checks the chat defaults and the typed reads of the settings map. Also checks a cooldown, that a
 * Report read from JsonChain output maps the "IssuerServer" key, and that the grant event shares
 * one static handler list.
 */
package me.ralvevel.core.api.settings;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import me.ralvevel.core.api.CoreAPI;
import me.ralvevel.core.api.event.PlayerGrantEvent;
import me.ralvevel.core.api.models.Grant;
import me.ralvevel.core.api.models.Report;
import me.ralvevel.core.api.utils.Cooldown;
import me.ralvevel.core.api.utils.JsonChain;

import org.junit.jupiter.api.Test;

class SettingsTest {

    @Test
    void defaultsAndChangedSettings() {
        Settings settings = new Settings();
        assertTrue(settings.isReceivePrivateMessages() && settings.isGlobalChat()
                && settings.isFriendRequests() && settings.isTips());

        settings.setGlobalChat(false);
        // Values other than the named flags go into the same map under their own keys.
        settings.setSetting("level", 3);
        assertFalse(settings.isGlobalChat());
        assertEquals(3, settings.getSetting("level"));
        // The Object cast picks the overload that returns the default as given when the key is
        // missing.
        assertEquals("none", settings.getSettingOrDefault("missing", (Object) "none"));
        assertTrue(settings.getSettingOrDefault("missing", true));
        // The stored Integer 3 read with a boolean default throws ClassCastException, so a present
        // value is used as the default's type without conversion.
        assertThrows(ClassCastException.class, () -> settings.getSettingOrDefault("level", false));
    }

    @Test
    void cooldownExpires() {
        Cooldown cooldown = new Cooldown(30);
        assertFalse(cooldown.isExpired());
        // Allowing 29 leaves a second for time passing after construction.
        assertTrue(cooldown.getSecondsLeft() >= 29);
        assertTrue(new Cooldown(0).isExpired());
    }

    @Test
    void jsonChainAndOldReportKey() {
        UUID server = UUID.randomUUID();
        // The capitalised "IssuerServer" key still fills issuerServer when Gson reads the Report,
        // as the first assertion shows.
        String json = new JsonChain().appendString("IssuerServer", server.toString())
                .appendString("reason", "CHAT").appendLong("executedAt", 5L).build().toString();

        Report report = CoreAPI.GSON.fromJson(json, Report.class);
        assertEquals(server, report.getIssuerServer());
        assertEquals(5L, report.getExecutedAt());
        // The reason "CHAT" maps to the reason whose fancy name is "Chat Offense".
        assertEquals("Chat Offense", report.getReason().getFancyName());
    }

    @Test
    void grantEventSharesOneHandlerList() {
        PlayerGrantEvent event = new PlayerGrantEvent(new Grant(UUID.randomUUID()));
        // The instance's getHandlers returns the same list as the static getHandlerList.
        assertSame(PlayerGrantEvent.getHandlerList(), event.getHandlers());
    }
}
