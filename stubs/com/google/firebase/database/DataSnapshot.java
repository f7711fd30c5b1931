// Stand-in for Firebase Realtime Database (see FirebaseDatabase): the value at a location.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final DatabaseReference ref;
    private final JsonElement value;

    DataSnapshot(DatabaseReference ref, JsonElement value) {
        this.ref = ref;
        this.value = value;
    }

    public boolean exists() {
        return !value.isJsonNull();
    }

    public String getKey() {
        return ref.getKey();
    }

    public DatabaseReference getRef() {
        return ref;
    }

    /** The value as plain objects (Map, List, String, Double, Boolean), or null. */
    public Object getValue() {
        return value.isJsonNull() ? null : new Gson().fromJson(value, Object.class);
    }

    public <T> T getValue(Class<T> type) {
        return value.isJsonNull() ? null : new Gson().fromJson(value, type);
    }

    public long getChildrenCount() {
        return value.isJsonObject() ? value.getAsJsonObject().size() : 0;
    }

    public DataSnapshot child(String path) {
        DatabaseReference child = ref.child(path);
        return new DataSnapshot(child, ref.db.get(child.path));
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : value.getAsJsonObject().entrySet()) {
                children.add(new DataSnapshot(ref.child(e.getKey()), e.getValue()));
            }
        }
        return children;
    }
}
