// Stand-in for CameraX's ImageCapture use case (not served; no camera here), under the minified name
// the in-tree g0_2 and the camera screen use: h_2 is its Defaults holder and z the default config;
// n_2 is OutputFileOptions; y(options, executor, callback) "takes" a picture by writing a plain
// grey JPEG to the options' file and reports it to the callback on the executor.
package androidx.camera.core;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public class m0_2 extends s1_2 {
    public static final h_2 z = new h_2();

    public static final class h_2 {
    }

    public interface OnImageSavedCallback {
        void onImageSaved(File file);

        void onError(Exception error);
    }

    public static final class n_2 {
        public final File file;
        public final ContentResolver contentResolver;
        public final Uri saveCollection;
        public final ContentValues contentValues;
        public final OutputStream outputStream;
        public final Object metadata;

        public n_2(File file, ContentResolver contentResolver, Uri saveCollection, ContentValues contentValues,
                   OutputStream outputStream, Object metadata) {
            this.file = file;
            this.contentResolver = contentResolver;
            this.saveCollection = saveCollection;
            this.contentValues = contentValues;
            this.outputStream = outputStream;
            this.metadata = metadata;
        }
    }

    public void y(n_2 options, Executor executor, OnImageSavedCallback callback) {
        Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        try (OutputStream out = options.outputStream != null ? options.outputStream : new FileOutputStream(options.file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            executor.execute(() -> callback.onImageSaved(options.file));
        } catch (IOException e) {
            executor.execute(() -> callback.onError(e));
        }
    }
}
