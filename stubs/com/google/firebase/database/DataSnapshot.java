package com.google.firebase.database;

/**
 * Part of the stand-in for the Firebase Realtime Database client (see FirebaseDatabase): the value
 * read at one place of the tree.
 */
public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /** The value, or null where the tree has none. */
    public Object getValue() {
        // Nested nodes come back as org.json objects here, where Firebase's getValue gives a Map.
        return value;
    }
}
