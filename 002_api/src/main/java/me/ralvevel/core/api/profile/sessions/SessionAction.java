/*
 * Enumerates the two session actions, each holding a capitalised name string.
 */
package me.ralvevel.core.api.profile.sessions;

import lombok.Getter;

@Getter
public enum SessionAction {

    SWITCH("Switch"),
    LEAVE("Leave");

    private final String name;

    SessionAction(String name) {
        this.name = name;
    }

}
