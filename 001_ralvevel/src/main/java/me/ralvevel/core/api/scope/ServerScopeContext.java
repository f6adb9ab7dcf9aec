/*
 * The four kinds of context a ServerScope pairs with its data string.
 */
package me.ralvevel.core.api.scope;

public enum ServerScopeContext {

    SERVER, GROUP, SERVER_TYPE, GLOBAL;

}
