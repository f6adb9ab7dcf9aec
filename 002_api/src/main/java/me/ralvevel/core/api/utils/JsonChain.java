/*
 * Builds a Gson JsonObject fluently. Each append call adds one property to a single shared object
 * and returns the same builder, so calls can be chained until build.
 */
package me.ralvevel.core.api.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

@SuppressWarnings("unused")
public class JsonChain {

    private final JsonObject object = new JsonObject();

    public JsonChain appendString(String property, String value) {
        // Gson's JsonObject overwrites an existing member with the same name, so the last append
        // for a property wins.
        this.object.addProperty(property, value);
        return this;
    }

    public JsonChain appendInteger(String property, Integer value) {
        this.object.addProperty(property, value);
        return this;
    }

    public JsonChain appendLong(String property, Long value) {
        this.object.addProperty(property, value);
        return this;
    }

    public JsonChain appendBoolean(String property, Boolean value) {
        this.object.addProperty(property, value);
        return this;
    }

    public JsonChain appendCharacter(String property, Character value) {
        this.object.addProperty(property, value);
        return this;
    }

    public JsonChain appendElement(String property, JsonElement element) {
        this.object.add(property, element);
        return this;
    }

    /**
     * Returns the internal object itself rather than a copy, so appends made after build still
     * change the returned object.
     */
    public JsonObject build() {
        return this.object;
    }
}
