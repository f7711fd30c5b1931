// Stand-in for datatransport's SQLiteEventStore (its members are package-private), under the names
// the copied MultiTask uses: an event store over one SQLite database with its config, clock and
// dropped-event counts.
package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import java.util.ArrayList;
import java.util.List;

import encoding.PayloadEncoding;
import metrics.DroppedEvent;
import transport.LoggedEvent;

public class LocalEventStore {
    public static final PayloadEncoding defaultEncoding = new PayloadEncoding("proto");

    public interface Transform {
        Object apply(Object input);
    }

    public interface Clock {
        long getTime();
    }

    public interface OriginProvider {
        String get();
    }

    private final SQLiteDatabase db;
    public final StoreConfig config;
    public final Clock clock;
    public final OriginProvider originProvider;
    public final List<Object[]> dropped = new ArrayList<>();
    public final List<Object[]> persisted = new ArrayList<>();

    public LocalEventStore(SQLiteDatabase db, StoreConfig config, Clock clock, OriginProvider originProvider) {
        this.db = db;
        this.config = config;
        this.clock = clock;
        this.originProvider = originProvider;
    }

    public SQLiteDatabase getDb() {
        return db;
    }

    public synchronized void recordDropped(long count, DroppedEvent.Reason reason, String transportName) {
        dropped.add(new Object[] {count, reason, transportName});
    }

    public Long findContextId(SQLiteDatabase database, TransportContext context) {
        Cursor cursor = database.query("transport_contexts", new String[] {"_id"}, "backend_name = ? and priority = ?",
                new String[] {context.getBackendName(), String.valueOf(PriorityMapping.toInt(context.getPriority()))},
                null, null, null);
        try {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }

    public synchronized void persist(TransportContext context, LoggedEvent event) {
        persisted.add(new Object[] {context, event});
    }

    public static Object withCursor(Cursor cursor, Transform transform) {
        try {
            return transform.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
