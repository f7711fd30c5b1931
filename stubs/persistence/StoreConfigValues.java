// Stand-in for datatransport's AutoValue_EventStoreConfig, whose maxStorageBytes field the copied
// MultiTask reads.
package persistence;

public class StoreConfigValues extends StoreConfig {
    public final long maxStorageBytes;

    public StoreConfigValues(long maxStorageBytes, int maxBlobBytes) {
        super(maxStorageBytes, maxBlobBytes);
        this.maxStorageBytes = maxStorageBytes;
    }
}
