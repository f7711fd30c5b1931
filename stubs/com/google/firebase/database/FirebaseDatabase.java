// Stand-in for Firebase Realtime Database (not served here): one in-process JSON tree per process,
// first read from the data file stubs/firebase/rtdb.json (or -Dfirebase.rtdb=<file>). Listeners
// get the value at their path on the main thread and hear later writes. The text @BACKEND@ in the
// file stands for the base URL of the backend stand-in (backend.StubBackend), without the slash.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.google.firebase.FirebaseApp;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    JsonObject root = new JsonObject();
    final List<Query.Registration> listeners = new ArrayList<>();
    final Handler main = new Handler(Looper.getMainLooper());

    private FirebaseDatabase() {
        File file = new File(System.getProperty("firebase.rtdb", "stubs/firebase/rtdb.json"));
        if (file.isFile()) {
            try {
                String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                if (text.contains("@BACKEND@")) {
                    String base = backend.StubBackend.url();
                    text = text.replace("@BACKEND@", base.substring(0, base.length() - 1));
                }
                root = JsonParser.parseString(text).getAsJsonObject();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    /** All URLs share the one in-process tree. */
    public static FirebaseDatabase getInstance(String url) {
        return getInstance();
    }

    public static FirebaseDatabase getInstance(FirebaseApp app, String url) {
        return getInstance();
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    synchronized JsonElement get(String path) {
        JsonElement node = root;
        for (String key : DatabaseReference.keys(path)) {
            if (!node.isJsonObject() || !node.getAsJsonObject().has(key)) {
                return JsonNull.INSTANCE;
            }
            node = node.getAsJsonObject().get(key);
        }
        return node;
    }

    synchronized void set(String path, JsonElement value) {
        String[] keys = DatabaseReference.keys(path);
        if (keys.length == 0) {
            root = value.isJsonObject() ? value.getAsJsonObject() : new JsonObject();
        } else {
            JsonObject node = root;
            for (int i = 0; i < keys.length - 1; i++) {
                JsonElement next = node.get(keys[i]);
                if (next == null || !next.isJsonObject()) {
                    next = new JsonObject();
                    node.add(keys[i], next);
                }
                node = next.getAsJsonObject();
            }
            if (value.isJsonNull()) {
                node.remove(keys[keys.length - 1]);
            } else {
                node.add(keys[keys.length - 1], value);
            }
        }
        for (Query.Registration r : new ArrayList<>(listeners)) {
            if (r.path.startsWith(path) || path.startsWith(r.path)) {
                r.deliver();
            }
        }
    }
}
