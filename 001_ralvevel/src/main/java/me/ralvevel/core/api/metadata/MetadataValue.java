package me.ralvevel.core.api.metadata;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * The stored string of one metadata entry.
 */
@Getter
@AllArgsConstructor
public class MetadataValue {

    /**
     * Profile.setMetadata stores numbers here as text, so 5 becomes "5".
     */
    private final String value;

}
