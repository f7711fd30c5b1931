// Stand-in for Glide's media-store thumbnail fetcher (ThumbFetcher with its ImageThumbnailQuery and
// VideoThumbnailQuery openers), under the name the copied ImageUriLoader/VideoUriLoader use: a
// DataFetcher that opens a content URI as a stream through the given opener.
package mediastore;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class MediaStoreFetcher implements DataFetcher<InputStream> {
    public interface Opener {
        InputStream open(Uri uri) throws FileNotFoundException;
    }

    public static class FileDescriptorOpener implements Opener {
        private final ContentResolver resolver;

        public FileDescriptorOpener(ContentResolver resolver) {
            this.resolver = resolver;
        }

        @Override
        public InputStream open(Uri uri) throws FileNotFoundException {
            ParcelFileDescriptor fd = resolver.openFileDescriptor(uri, "r");
            if (fd == null) {
                throw new FileNotFoundException(uri.toString());
            }
            return new ParcelFileDescriptor.AutoCloseInputStream(fd);
        }
    }

    public static class InputStreamOpener implements Opener {
        private final ContentResolver resolver;

        public InputStreamOpener(ContentResolver resolver) {
            this.resolver = resolver;
        }

        @Override
        public InputStream open(Uri uri) throws FileNotFoundException {
            InputStream in = resolver.openInputStream(uri);
            if (in == null) {
                throw new FileNotFoundException(uri.toString());
            }
            return in;
        }
    }

    private final Uri uri;
    private final Opener opener;
    private InputStream stream;

    private MediaStoreFetcher(Uri uri, Opener opener) {
        this.uri = uri;
        this.opener = opener;
    }

    public static MediaStoreFetcher create(Context context, Uri uri, Opener opener) {
        return new MediaStoreFetcher(uri, opener);
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
        try {
            stream = opener.open(uri);
            callback.onDataReady(stream);
        } catch (FileNotFoundException e) {
            callback.onLoadFailed(e);
        }
    }

    @Override
    public void cleanup() {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public void cancel() {
    }

    @NonNull
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
