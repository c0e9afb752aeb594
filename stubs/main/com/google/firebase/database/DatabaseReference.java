// Stand-in for Firebase Realtime Database's DatabaseReference, which no registry serves.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** One path of the in-memory database: its value is set here, and listeners are told it on the main looper. */
public final class DatabaseReference {
    public final FirebaseDatabase database;
    public final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /** Stores the value (a leaf, or a Map of children) and tells this path's listeners. */
    public Task<Void> setValue(Object value) {
        database.values.put(path, value);
        for (Registration registration : database.listeners) {
            // Only listeners on this exact path are told; Firebase also tells those on parent and
            // child paths.
            if (registration.path.equals(path)) post(registration.listener);
        }
        return Tasks.forResult(null);
    }

    /** Tells the listener the current value now (on the main looper) and after each change. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listeners.add(new Registration(path, listener));
        post(listener);
        return listener;
    }

    void post(ValueEventListener listener) {
        String key = path.substring(path.lastIndexOf('/') + 1);
        DataSnapshot snapshot = new DataSnapshot(key, database.values.get(path));
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }

    /** A listener on one path. */
    public static final class Registration {
        public final String path;
        public final ValueEventListener listener;

        public Registration(String path, ValueEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }
}
