// Stand-in for Firebase Realtime Database's ValueEventListener, which no registry serves.
package com.google.firebase.database;

/** Told the value at a database location, now and after each change. */
public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
