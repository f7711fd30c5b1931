// Stand-in for CameraX's SurfaceRequest (not served), under the minified name the in-tree g_2/g1_2
// use: the nested Result type (f_2) and the cancellation completer (g).
package androidx.camera.core;

import android.view.Surface;

public class r1_2 {
    public final Completer g = new Completer();

    public abstract static class f_2 {
        public abstract int a();

        public abstract Surface b();
    }

    /** Completer of the request's cancellation: a() marks the request cancelled. */
    public static final class Completer {
        public volatile boolean cancelled;

        public void a() {
            cancelled = true;
        }
    }
}
