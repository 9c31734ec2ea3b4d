package com.google.firebase.database;

/**
 * Part of the stand-in for the Firebase Realtime Database client (see FirebaseDatabase): what a
 * read hands its result to.
 */
public interface ValueEventListener {

    void onDataChange(DataSnapshot dataSnapshot);

    void onCancelled(DatabaseError databaseError);
}
