/*
 * Keeps a positive size limit and reports it through toString; the hit, miss and hit-rate figures
 * printed there are fixed at zero.
 */
package cache;

import android.annotation.SuppressLint;

import java.util.LinkedHashMap;

public class LruCache<K, V> {
    public int maxSize;

    public LruCache(int i) {
        // A zero or negative size is rejected with IllegalArgumentException.
        if (i > 0) {
            this.maxSize = i;
            // The backing map is created but not retained.
            new LinkedHashMap<>(0, 0.75f, true);
            return;
        }
        throw new IllegalArgumentException("maxSize <= 0");
    }

    @Override
    @SuppressLint({"DefaultLocale"})
    public final synchronized String toString() {
        // The doubled %% prints a literal percent sign after the hit rate.
        return String.format("LruCache[maxSize=%d,hits=%d,misses=%d,hitRate=%d%%]", Integer.valueOf(this.maxSize), 0, 0, 0);
    }
}
