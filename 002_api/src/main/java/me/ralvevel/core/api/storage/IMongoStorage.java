/*
 * Gives access to the MongoDB collections of raw BSON documents that each kind of stored data
 * lives in.
 */
package me.ralvevel.core.api.storage;

import com.mongodb.client.MongoCollection;

import org.bson.Document;

public interface IMongoStorage {

    MongoCollection<Document> getProfiles();

    MongoCollection<Document> getRanks();

    MongoCollection<Document> getTags();

    MongoCollection<Document> getPunishments();

    MongoCollection<Document> getDisguises();
}
