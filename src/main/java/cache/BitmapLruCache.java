/*
 * Gives LruCache String keys and Bitmap values so it can serve as an ImageCaches.BitmapCache.
 */
package cache;

import android.graphics.Bitmap;

import imagecache.ImageCaches;

public class BitmapLruCache extends LruCache<String, Bitmap> implements ImageCaches.BitmapCache {
    public BitmapLruCache(int i) {
        super(i);
    }
}
