package me.ralvevel.core.api.metadata;

/**
 * Key-based metadata store; the two-argument getter takes a MetadataValue alongside the key.
 */
public interface MetadataContainer {

    MetadataValue getMetadata(String key);
    MetadataValue getMetadata(String key, MetadataValue value);
    void setMetadata(String key, Object value);

}
