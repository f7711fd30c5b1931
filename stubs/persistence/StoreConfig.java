// Stand-in for datatransport's EventStoreConfig (AutoValue-built), under the names the copied
// MultiTask uses: the storage and blob limits, with the library's defaults.
package persistence;

public class StoreConfig {
    public static final Object defaults = new StoreConfigValues(10L * 1024 * 1024, 80 * 1024);

    private final long maxStorageBytes;
    private final int maxBlobBytes;

    public StoreConfig(long maxStorageBytes, int maxBlobBytes) {
        this.maxStorageBytes = maxStorageBytes;
        this.maxBlobBytes = maxBlobBytes;
    }

    public long getMaxStorageBytes() {
        return maxStorageBytes;
    }

    public int getMaxBlobBytes() {
        return maxBlobBytes;
    }
}
