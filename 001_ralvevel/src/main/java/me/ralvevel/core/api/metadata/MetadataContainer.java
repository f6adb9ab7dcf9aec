package me.ralvevel.core.api.metadata;

/**
 * Key-based metadata store; the two-argument getter returns defaultValue for a missing key.
 */
public interface MetadataContainer {

    MetadataValue getMetadata(String key);
    MetadataValue getMetadata(String key, MetadataValue defaultValue);
    void setMetadata(String key, Object value);

}
