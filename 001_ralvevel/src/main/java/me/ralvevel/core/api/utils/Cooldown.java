/*
 * Countdown fixed from the clock at construction; isExpired turns true once the clock reaches
 * expireAt.
 */
package me.ralvevel.core.api.utils;

import com.google.gson.annotations.Expose;

import lombok.Getter;

@Getter
public class Cooldown {

    @Expose
    private final long executedAt, expireAt;

    public Cooldown(int seconds) {
        this.executedAt = System.currentTimeMillis();
        this.expireAt = executedAt + (seconds * 1000L);
    }

    public int getSecondsLeft() {
        // Integer division truncates toward zero: 1500 ms left gives 1, and 1500 ms past expiry
        // gives -1.
        return (int)((expireAt - System.currentTimeMillis()) / 1000L);
    }

    public boolean isExpired() {
        return expireAt <= System.currentTimeMillis();
    }
}
