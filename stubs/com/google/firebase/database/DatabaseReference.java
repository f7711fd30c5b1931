// Stand-in for Firebase Realtime Database (see FirebaseDatabase): a location that can be read,
// written and walked.
package com.google.firebase.database;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class DatabaseReference extends Query {
    DatabaseReference(FirebaseDatabase db, String path) {
        super(db, path);
    }

    static String[] keys(String path) {
        List<String> keys = new ArrayList<>();
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
        return keys.toArray(new String[0]);
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(db, path + "/" + String.join("/", keys(pathString)));
    }

    public String getKey() {
        String[] keys = keys(path);
        return keys.length == 0 ? null : keys[keys.length - 1];
    }

    public void setValue(Object value) {
        db.set(path, new Gson().toJsonTree(value));
    }

    public void removeValue() {
        setValue(null);
    }

    @Override
    public String toString() {
        return path.isEmpty() ? "/" : path;
    }
}
