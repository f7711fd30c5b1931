package app.loader;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

import analytics.MathUtils;
import key.UriGlideUrl;
import mediastore.MediaStoreFetcher;
import model.ModelLoader;
import model.ModelLoaderFactory;
import model.MultiModelLoaderFactory;
import options.Options;

/**
 * Streams media URIs that have no "video" path segment.
 */
public class ImageUriLoader implements ModelLoader<Uri, InputStream> {

    public final Context context;
    public ImageUriLoader(Context context) {
        // Keeps the application context, so the loader does not hold on to a shorter-lived
        // context.
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean handles(Uri uri) {
        // This is the complement of VideoUriLoader.handles. A media URI with any "video" segment
        // goes there instead.
        return MathUtils.isMediaUri(uri) && !uri.getPathSegments().contains("video");
    }

    @Override
    public LoadData<InputStream> buildLoadData(Uri uri, int width, int height, Options options) {
        // Returns null when MathUtils.isValidSize rejects the size. Otherwise the stream is opened
        // through a file descriptor.
        return MathUtils.isValidSize(width, height)
                ? new LoadData<>(new UriGlideUrl(uri),
                MediaStoreFetcher.create(context, uri, new MediaStoreFetcher.FileDescriptorOpener(context.getContentResolver())))
                : null;
    }


    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new ImageUriLoader(context);
        }
    }
}
