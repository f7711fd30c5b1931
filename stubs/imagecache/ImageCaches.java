// Stand-in for the image loader's bitmap-cache type (an ImageLoader.ImageCache-style interface) that
// the copied cache.BitmapLruCache implements; the copy calls none of its members.
package imagecache;

public final class ImageCaches {
    private ImageCaches() {
    }

    public interface BitmapCache {
    }
}
