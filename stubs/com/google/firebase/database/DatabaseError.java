package com.google.firebase.database;

/**
 * Part of the stand-in for the Firebase Realtime Database client (see FirebaseDatabase): why a
 * read failed.
 */
public class DatabaseError {

    private final String message;

    /**
     * Carries only a message; Firebase's class also has a code and details.
     */
    DatabaseError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
