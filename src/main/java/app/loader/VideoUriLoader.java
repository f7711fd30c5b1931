/*
 * Glide loader for video media URIs that streams the file through an InputStream opener. It
 * accepts only media URIs with a "video" path segment, and only requests whose TARGET_FRAME option
 * is -1. Any other frame, or a size that MathUtils.isWithinMaxSize rejects, yields null so that
 * Glide can try another loader.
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
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.signature.ObjectKey;

import mediastore.MediaStoreFetcher;

public class VideoUriLoader implements ModelLoader<Uri, InputStream> {

    public final Context context;

    public VideoUriLoader(Context context) {
        // Keeps the application context, so the loader holds no Activity that was passed in.
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean handles(Uri uri) {
        return MathUtils.isMediaUri(uri) && uri.getPathSegments().contains("video");
    }

    @Override
    public LoadData<InputStream> buildLoadData(Uri uri, int width, int height, Options options) {
        if (MathUtils.isWithinMaxSize(width, height)) {
            Long frame = options.get(VideoDecoder.TARGET_FRAME);
            // The null check comes first because the comparison unboxes the Long; a frame of 1000,
            // for example, falls through to null.
            if (frame != null && frame == -1L) {
                return new LoadData<>(new ObjectKey(uri),
                        MediaStoreFetcher.create(context, uri, new MediaStoreFetcher.InputStreamOpener(context.getContentResolver())));
            }
        }
        return null;
    }

    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiModelLoaderFactory) {
            return new VideoUriLoader(context);
        }

        @Override
        public void teardown() {}
    }
}
