// Stand-in for Firebase Realtime Database's DatabaseReference (firebase-database is not served here).
// A path into the in-process tree kept by FirebaseDatabase.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String[] path;

    DatabaseReference(FirebaseDatabase database, String[] path) {
        this.database = database;
        this.path = path;
    }

    /** Delivers the current value (or onCancelled) on the main looper, then again after every change here. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.addListener(path, listener);
        return listener;
    }

    /** Stops deliveries to a listener added at this path; one already handed over is dropped too. */
    public void removeEventListener(ValueEventListener listener) {
        database.removeListener(path, listener);
    }

    /**
     * Replaces the value at this path (null removes it; String, Boolean, numbers, Map and List are accepted)
     * and notifies the listeners of this path, its ancestors and its descendants.
     */
    public Task<Void> setValue(Object value) {
        database.setValue(path, value);
        return Tasks.forResult(null);
    }
}
