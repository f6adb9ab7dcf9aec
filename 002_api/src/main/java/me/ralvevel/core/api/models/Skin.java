package me.ralvevel.core.api.models;

import com.google.gson.annotations.Expose;

import lombok.Data;

/**
 * A player skin: the texture value and the signature that vouches for it.
 */
@Data
public class Skin {

    @Expose private final String value;
    /**
     * Final like the value, so both are fixed at construction.
     */
    @Expose private final String signature;

}
