/*
 * Server availability states, each with a display label holding &-prefixed colour codes.
 */
package me.ralvevel.silver.api.enums;

public enum ServerStatus {

    ONLINE("&aOnline"), WHITELIST("&eWhitelisted"), OFFLINE("&cOffline");

    private final String prettyName;

    ServerStatus(String prettyName) {
        this.prettyName = prettyName;
    }

    public String getPrettyName() {
        return prettyName;
    }
}
