package com.google.firebase.database;

/**
 * Stand-in for the Firebase Realtime Database client, which is not served here: a small working
 * replacement whose content is a JSON tree in a file, the one named by the system property
 * firebase.database.file, else stubs/database.json.
 */
public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    /**
     * Needs no FirebaseApp here; the real getInstance throws until a default app is initialized.
     */
    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /** The root of the tree. */
    public DatabaseReference getReference() {
        return new DatabaseReference(new String[0]);
    }
}
