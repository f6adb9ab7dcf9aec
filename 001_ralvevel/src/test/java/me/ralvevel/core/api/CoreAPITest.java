/*
 * Checks that building a second CoreAPI leaves the already registered instance in place, and that
 * a manager setter takes one non-null value and then refuses any further one with
 * IllegalAccessException. handIn supplies the do-nothing manager objects that the setters receive.
 */
package me.ralvevel.core.api;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.lang.reflect.Proxy;

import me.ralvevel.core.api.manager.IPunishmentLadderManager;
import me.ralvevel.core.api.manager.IRebootManager;

import org.junit.jupiter.api.Test;

public class CoreAPITest {

    /** An implementation of the interface whose methods do nothing, for jobs that only hold it. */
    public static <T> T handIn(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> null));
    }

    @Test
    void firstConstructionStaysAndEachManagerIsSetOnce() {
        // Makes sure some instance exists before it is read, so the construction two steps later
        // must leave getInstance unchanged.
        new CoreAPI();
        CoreAPI first = CoreAPI.getInstance();
        CoreAPI api = new CoreAPI();
        assertSame(first, CoreAPI.getInstance());

        IRebootManager reboot = handIn(IRebootManager.class);
        // A null does not count as set, since the real manager passed next is still accepted.
        api.setRebootManager(null);
        api.setRebootManager(reboot);
        // A second non-null manager throws, and the first one stays.
        assertThrows(IllegalAccessException.class, () -> api.setRebootManager(handIn(IRebootManager.class)));
        assertSame(reboot, api.getRebootManager());

        api.setPunishmentLadderManager(handIn(IPunishmentLadderManager.class));
        assertThrows(IllegalAccessException.class,
                () -> api.setPunishmentLadderManager(handIn(IPunishmentLadderManager.class)));
    }
}
