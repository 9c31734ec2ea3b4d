package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

/**
 * Part of the stand-in for the Firebase Realtime Database client (see FirebaseDatabase): a place
 * in the JSON tree, named by the keys that lead to it from the root.
 */
public class DatabaseReference {

    private final String[] path;

    DatabaseReference(String[] path) {
        this.path = path;
    }

    /** The place one level down, under the given key. */
    public DatabaseReference child(String key) {
        // A key with slashes stays one key here, where Firebase's child splits a relative path;
        // nor is the key checked for characters Firebase refuses.
        String[] childPath = Arrays.copyOf(path, path.length + 1);
        childPath[path.length] = key;
        return new DatabaseReference(childPath);
    }

    /**
     * Reads the file and hands the listener, on the main thread, the value at this place; a file
     * that is missing or isn't JSON gives onCancelled instead. The file is read once: later
     * changes to it reach no listener.
     */
    public void addValueEventListener(final ValueEventListener listener) {
        Handler mainThread = new Handler(Looper.getMainLooper());
        String file = System.getProperty("firebase.database.file", "stubs/database.json");
        try {
            Object node = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
            for (String key : path) {
                // Arrays aren't walked by index as Firebase's would be: any non-object node gives
                // null below it.
                node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
            }
            final DataSnapshot snapshot = new DataSnapshot(node);
            mainThread.post(() -> listener.onDataChange(snapshot));
        } catch (IOException | JSONException e) {
            final DatabaseError error = new DatabaseError(file + ": " + e);
            mainThread.post(() -> listener.onCancelled(error));
        }
    }
}
