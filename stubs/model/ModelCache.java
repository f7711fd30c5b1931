// Stand-in for Glide's ModelCache (com.bumptech.glide.load.model.ModelCache), under the name the
// copied HttpGlideUrlLoader uses: an LRU map from (model, width, height) keys to models, with
// pooled keys.
package model;

import com.bumptech.glide.util.LruCache;

import java.util.ArrayDeque;
import java.util.Objects;

public class ModelCache<A, B> {
    public final LruCache<CacheKey<A>, B> cache;

    public ModelCache(long size) {
        cache = new LruCache<>(size);
    }

    public static final class CacheKey<A> {
        private static final ArrayDeque<CacheKey<?>> POOL = new ArrayDeque<>();
        private int height;
        private int width;
        private A model;

        @SuppressWarnings("unchecked")
        public static <A> CacheKey<A> obtain(A model, int width, int height) {
            CacheKey<A> key;
            synchronized (POOL) {
                key = (CacheKey<A>) POOL.poll();
            }
            if (key == null) {
                key = new CacheKey<>();
            }
            key.model = model;
            key.width = width;
            key.height = height;
            return key;
        }

        public void release() {
            synchronized (POOL) {
                POOL.offer(this);
            }
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof CacheKey)) {
                return false;
            }
            CacheKey<?> other = (CacheKey<?>) o;
            return width == other.width && height == other.height && Objects.equals(model, other.model);
        }

        @Override
        public int hashCode() {
            return 31 * (31 * height + width) + Objects.hashCode(model);
        }
    }
}
