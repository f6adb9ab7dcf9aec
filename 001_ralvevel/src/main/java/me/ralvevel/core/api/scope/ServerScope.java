/*
 * Immutable pair of a data string and the context it applies to, both exposed to Gson.
 */
package me.ralvevel.core.api.scope;

import com.google.gson.annotations.Expose;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public class ServerScope {

    @Expose
    private final String data;
    @Expose
    private final ServerScopeContext context;

}
