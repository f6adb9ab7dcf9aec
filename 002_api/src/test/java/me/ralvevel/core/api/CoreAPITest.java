/*
 * Checks that the most recently built CoreAPI becomes the instance and that the rank manager can
 * be set only once.
 */
package me.ralvevel.core.api;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import me.ralvevel.core.api.rank.RankTest;

import org.junit.jupiter.api.Test;

class CoreAPITest {

    @Test
    void newestConstructionIsTheInstanceAndEachManagerIsSetOnce() {
        new CoreAPI();
        CoreAPI api = new CoreAPI();
        assertSame(api, CoreAPI.getInstance());

        // Null does not count as set, so the map manager passed next is accepted.
        api.setRankManager(null);
        RankTest.MapRankManager manager = new RankTest.MapRankManager();
        api.setRankManager(manager);
        assertSame(manager, api.getRankManager());
        // A second manager throws and the first one stays in place.
        assertThrows(IllegalAccessException.class, () -> api.setRankManager(new RankTest.MapRankManager()));
        assertSame(manager, api.getRankManager());
    }
}
