/*
 * Records a start time and an expiry time in epoch milliseconds, and derives the remaining time
 * and the expired state from the current clock.
 */
package me.ralvevel.core.api.utils;

import com.google.gson.annotations.Expose;
import lombok.Getter;

public class Cooldown {

    @Getter
    @Expose
    private long executedAt;
    @Getter
    @Expose
    private long expireAt;

    public Cooldown(int seconds) {
        this.executedAt = System.currentTimeMillis();
        // Multiplying by 1000L is done in long arithmetic, so large second counts don't overflow
        // int.
        this.expireAt = executedAt + seconds * 1000L;
    }

    public int getSecondsLeft() {
        // Integer division drops the fraction, so 1500 ms left gives 1 second. Past expiry the
        // result is negative.
        return (int) ((this.expireAt - System.currentTimeMillis()) / 1000);
    }

    public boolean isExpired() {
        return this.expireAt <= System.currentTimeMillis();
    }
}
