/*
 * Permission node tied to a server scope, with the time it was added and its duration.
 */
package me.ralvevel.core.api.models;

import com.google.gson.annotations.Expose;

import lombok.Data;
import me.ralvevel.core.api.scope.ServerScope;

@Data
public class ScopePermission {

    @Expose
    private String permission;

    @Expose
    private ServerScope scope;

    /**
     * Expose only takes effect with a Gson built to exclude unannotated fields.
     */
    @Expose
    private long addedAt, duration;

    public ScopePermission(String permission, ServerScope scope) {
        this.permission = permission;
        this.scope = scope;
        this.addedAt = System.currentTimeMillis();
        // -1 marks the permission as permanent, and isPermanent tests for exactly this value.
        this.duration = -1L;
    }

    public boolean isPermanent() {
        return duration == -1L;
    }

}
