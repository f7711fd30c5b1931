/*
 * Glide loader for image media URIs that opens each one as a stream through a file descriptor.
 * handles() accepts media URIs without a "video" path segment and leaves those with one to
 * VideoUriLoader. The Factory builds loaders from the context it holds.
 */
package app.loader;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

import analytics.MathUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import mediastore.MediaStoreFetcher;

public class ImageUriLoader implements ModelLoader<Uri, InputStream> {

    public final Context context;
    public ImageUriLoader(Context context) {
        // Keeps the application context, so the loader does not hold on to an Activity that was
        // passed in.
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean handles(Uri uri) {
        // contains matches whole segments: a path like /external/video/media/5 is rejected here,
        // while a segment such as videos is not.
        return MathUtils.isMediaUri(uri) && !uri.getPathSegments().contains("video");
    }

    @Override
    public LoadData<InputStream> buildLoadData(Uri uri, int width, int height, Options options) {
        // Returns null when MathUtils.isWithinMaxSize rejects the size. Otherwise the stream is opened
        // through a file descriptor.
        return MathUtils.isWithinMaxSize(width, height)
                ? new LoadData<>(new ObjectKey(uri),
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

        @Override
        public void teardown() {}
    }
}
