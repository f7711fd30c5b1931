/*
 * Gives one interface over keyboard-committed content info across Android versions. InfoImpl is
 * backed by the platform InputContentInfo on API 25 and later (Api25Impl) and by plain stored
 * fields before that (BaseImpl). The URI constructor picks the backing by SDK level, while the
 * InfoImpl constructor wraps one the caller has chosen, as ContentInputConnection does. Callers
 * read the content URI, description and link URI the same way on either path.
 */
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoCompat {
    /**
     * Chosen once at construction and never replaced.
     */
    public final InfoImpl impl;

    public interface InfoImpl {
        ClipDescription getDescription();

        Object getInfo();

        Uri getContentUri();

        void requestPermission();

        Uri getLinkUri();
    }

    public InputContentInfoCompat(Uri uri, ClipDescription clipDescription, Uri uri2) {
        if (Build.VERSION.SDK_INT >= 25) {
            this.impl = new Api25Impl(uri, clipDescription, uri2);
        } else {
            this.impl = new BaseImpl(uri, clipDescription, uri2);
        }
    }

    public InputContentInfoCompat(InfoImpl infoImpl) {
        this.impl = infoImpl;
    }

    public static final class BaseImpl implements InfoImpl {
        public final Uri contentUri;
        public final ClipDescription description;
        public final Uri linkUri;

        public BaseImpl(Uri uri, ClipDescription clipDescription, Uri uri2) {
            this.contentUri = uri;
            this.description = clipDescription;
            this.linkUri = uri2;
        }

        @Override
        public Uri getContentUri() {
            return this.contentUri;
        }

        @Override
        public ClipDescription getDescription() {
            return this.description;
        }

        @Override
        public Uri getLinkUri() {
            return this.linkUri;
        }

        @Override
        public Object getInfo() {
            // No platform object exists before API 25, so there is nothing to return.
            return null;
        }

        @Override
        public void requestPermission() {
        }
    }

    public static final class Api25Impl implements InfoImpl {
        public final InputContentInfo info;

        public Api25Impl(Uri uri, ClipDescription clipDescription, Uri uri2) {
            this.info = new InputContentInfo(uri, clipDescription, uri2);
        }

        public Api25Impl(Object obj) {
            // Taking Object keeps InputContentInfo out of this signature; an argument of any other
            // type throws ClassCastException.
            this.info = (InputContentInfo) obj;
        }

        @Override
        public ClipDescription getDescription() {
            return this.info.getDescription();
        }

        @Override
        public Object getInfo() {
            return this.info;
        }

        @Override
        public Uri getContentUri() {
            return this.info.getContentUri();
        }

        @Override
        public void requestPermission() {
            // Asks the platform for temporary read permission on the content URI.
            this.info.requestPermission();
        }

        @Override
        public Uri getLinkUri() {
            return this.info.getLinkUri();
        }
    }
}
