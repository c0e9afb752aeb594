// Stand-in for firebase-database-collection's ImmutableSortedMap, which no registry serves
// (Builder.identity: the identity key translator).
package com.google.firebase.database.collection;

/** A sorted map; its Builder turns keys with a KeyTranslator. */
public abstract class ImmutableSortedMap {
    public static class Builder {
        /** Turns a key into the map's key type. */
        public interface KeyTranslator {
            Object translate(Object key);
        }

        /** The identity translation: each key stays itself. */
        public static Object identity(Object key) {
            return key;
        }
    }
}
