// Stand-in for Firebase Realtime Database's DatabaseError (firebase-database is not served here).
// Carries why a read failed, e.g. the tree file could not be read or parsed.
package com.google.firebase.database;

public class DatabaseError {
    public static final int UNAVAILABLE = -10;

    private final int code;
    private final String message;

    public DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
