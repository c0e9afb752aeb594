// Stand-in for Firebase Realtime Database's FirebaseDatabase, which no registry serves. It keeps
// every value in memory for the life of the process; nothing is synced.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** An in-memory database of values by path, and the listeners on them. */
public final class FirebaseDatabase {
    public static final FirebaseDatabase instance = new FirebaseDatabase();

    public final Map<String, Object> values = new HashMap<>();
    public final List<DatabaseReference.Registration> listeners = new ArrayList<>();

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }
}
