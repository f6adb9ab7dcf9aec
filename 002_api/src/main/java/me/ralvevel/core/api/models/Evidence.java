package me.ralvevel.core.api.models;

import com.google.gson.annotations.Expose;

import lombok.Data;

/**
 * Proof attached to a punishment: a link to it.
 */
@Data
public class Evidence {

    /**
     * Punishments keep these as JSON strings of this form.
     */
    @Expose private final String link;

}
