// Stand-in for datatransport's SQLiteEventStore as the copied h0_2 names it: its default payload
// format and its cursor Function type (the same one LocalEventStore takes).
package storage;

import format.StoreFormat;
import persistence.LocalEventStore;

public final class BlobStore {
    public static final StoreFormat DEFAULT_FORMAT = new StoreFormat("proto");

    private BlobStore() {
    }

    public interface Transform extends LocalEventStore.Transform {
    }
}
