// Stand-in for Firebase Realtime Database's FirebaseDatabase (firebase-database is not served here, and the
// real one needs the maker's Firebase project). The whole tree is one JSON file named by the system property
// "firebase.database.file"; it is read on first use and read again whenever that property's value changes
// (which also drops the listeners registered against the previous tree). Writes stay in memory.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class FirebaseDatabase {
    public static final String FILE_PROPERTY = "firebase.database.file";

    private static FirebaseDatabase instance;

    private String loadedPath;
    private boolean loaded;
    private Object root;
    private DatabaseError loadError;
    private final List<Registration> registrations = new ArrayList<>();

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        instance.ensureLoaded();
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, split(path));
    }

    synchronized void ensureLoaded() {
        String path = System.getProperty(FILE_PROPERTY);
        if (loaded && Objects.equals(path, loadedPath)) {
            return;
        }
        loaded = true;
        loadedPath = path;
        registrations.clear();
        root = null;
        loadError = null;
        if (path == null) {
            loadError = new DatabaseError(DatabaseError.UNAVAILABLE, "System property " + FILE_PROPERTY + " is not set");
            return;
        }
        try {
            String text = new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
            root = new JSONTokener(text).nextValue();
        } catch (Exception e) {
            loadError = new DatabaseError(DatabaseError.UNAVAILABLE, "Cannot read database file " + path + ": " + e);
        }
    }

    synchronized void addListener(String[] path, ValueEventListener listener) {
        ensureLoaded();
        Registration registration = new Registration(path, listener);
        registrations.add(registration);
        deliver(registration);
    }

    synchronized void removeListener(String[] path, ValueEventListener listener) {
        registrations.removeIf(r -> r.listener == listener && Arrays.equals(r.path, path));
    }

    synchronized void setValue(String[] path, Object value) {
        ensureLoaded();
        if (loadError != null) {
            loadError = null;
            root = null;
        }
        root = put(root, path, 0, value == null ? null : JSONObject.wrap(value));
        for (Registration registration : registrations) {
            // Each listener on a related path gets a new delivery even when its own value is
            // unchanged, such as one at a/b after a write to a that leaves b as it was; Firebase
            // raises a value event only when the data at that location changes.
            if (related(registration.path, path)) {
                deliver(registration);
            }
        }
    }

    // Called with the lock held: the snapshot is taken now, handed over on the main looper.
    private void deliver(Registration registration) {
        final ValueEventListener listener = registration.listener;
        final DatabaseError error = loadError;
        final DataSnapshot snapshot = error == null
                ? new DataSnapshot(DataSnapshot.copy(find(registration.path))) : null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!isRegistered(registration)) {
                return;
            }
            if (error != null) {
                listener.onCancelled(error);
            } else {
                listener.onDataChange(snapshot);
            }
        });
    }

    private synchronized boolean isRegistered(Registration registration) {
        return registrations.contains(registration);
    }

    private Object find(String[] path) {
        Object node = root;
        for (String key : path) {
            node = DataSnapshot.child(node, key);
            if (node == null) {
                return null;
            }
        }
        return node;
    }

    private static Object put(Object node, String[] path, int depth, Object value) {
        if (depth == path.length) {
            return value;
        }
        String key = path[depth];
        try {
            if (node instanceof JSONArray && isIndex(key)) {
                JSONArray array = (JSONArray) node;
                int index = Integer.parseInt(key);
                Object child = put(array.opt(index), path, depth + 1, value);
                array.put(index, child == null ? JSONObject.NULL : child);
                return array;
            }
            JSONObject object = node instanceof JSONObject ? (JSONObject) node : new JSONObject();
            Object child = put(object.opt(key), path, depth + 1, value);
            if (child == null) {
                object.remove(key);
            } else {
                object.put(key, child);
            }
            return object;
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot set value at " + String.join("/", path), e);
        }
    }

    static boolean isIndex(String key) {
        return !key.isEmpty() && key.chars().allMatch(Character::isDigit);
    }

    // True when one path equals, contains or lies under the other.
    private static boolean related(String[] a, String[] b) {
        int n = Math.min(a.length, b.length);
        for (int i = 0; i < n; i++) {
            if (!a[i].equals(b[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * Empty segments are dropped, so "/a//b/" gives [a, b], and no character is checked, while
     * Firebase's getReference throws for a path holding '.', '#', '$', '[' or ']'.
     */
    private static String[] split(String path) {
        List<String> parts = new ArrayList<>();
        if (path != null) {
            for (String part : path.split("/")) {
                if (!part.isEmpty()) {
                    parts.add(part);
                }
            }
        }
        return parts.toArray(new String[0]);
    }

    private static final class Registration {
        final String[] path;
        final ValueEventListener listener;

        Registration(String[] path, ValueEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }
}
