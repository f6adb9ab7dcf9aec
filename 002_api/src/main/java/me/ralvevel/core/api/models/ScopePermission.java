/*
 * Pairs a permission node with the ServerScope it applies in. @Data compares both fields, which
 * rank tests rely on, and @Expose marks both for Gson.
 */
package me.ralvevel.core.api.models;

import com.google.gson.annotations.Expose;

import lombok.Data;
import me.ralvevel.core.api.enums.ServerScope;

/**
 * A permission limited to a server scope.
 */
@Data
public class ScopePermission {

    @Expose
    private String permission;

    @Expose
    private ServerScope scope;

    public ScopePermission(String permission, ServerScope scope) {
        this.permission = permission;
        this.scope = scope;
    }

}
