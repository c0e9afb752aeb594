// Stand-in for Firebase Realtime Database's DatabaseError, which no registry serves. The in-memory
// stand-in never cancels a listener, so nothing creates one.
package com.google.firebase.database;

/** Why a listener was cancelled. */
public final class DatabaseError {
    public final String message;

    public DatabaseError(String message) {
        this.message = message;
    }
}
