// Stand-in for Firebase Realtime Database (see FirebaseDatabase): a readable location.
package com.google.firebase.database;

public class Query {
    final FirebaseDatabase db;
    final String path;

    Query(FirebaseDatabase db, String path) {
        this.db = db;
        this.path = path;
    }

    final class Registration {
        final String path = Query.this.path;
        final ValueEventListener listener;
        final boolean once;

        Registration(ValueEventListener listener, boolean once) {
            this.listener = listener;
            this.once = once;
        }

        void deliver() {
            db.main.post(() -> {
                synchronized (db) {
                    if (once) {
                        db.listeners.remove(this);
                    }
                }
                listener.onDataChange(new DataSnapshot(new DatabaseReference(db, path), db.get(path)));
            });
        }
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        Registration r = new Registration(listener, false);
        synchronized (db) {
            db.listeners.add(r);
        }
        r.deliver();
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        new Registration(listener, true).deliver();
    }

    public void removeEventListener(ValueEventListener listener) {
        synchronized (db) {
            db.listeners.removeIf(r -> r.listener == listener);
        }
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(db, path);
    }

    /** The location; its text is the path, e.g. "/live_campaigns/42". */
    public DatabaseReference getPath() {
        return getRef();
    }
}
