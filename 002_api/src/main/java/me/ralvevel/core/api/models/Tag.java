package me.ralvevel.core.api.models;

import com.google.gson.annotations.Expose;

import lombok.Data;

/**
 * A chat tag, known by its name.
 */
@Data
public class Tag {

    /**
     * Equality goes by name alone, which hasTag uses to match tags.
     */
    @Expose private final String name;

}
