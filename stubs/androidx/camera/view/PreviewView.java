// Stand-in for CameraX view's PreviewView (not served; no camera here): a plain frame that holds the
// implementation mode, the stream state, the active stream-state observer (n), the implementation
// (k, with its resolution a) and the transform (l, with its scale type a).
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Size;
import android.widget.FrameLayout;

import java.util.concurrent.atomic.AtomicReference;

public class PreviewView extends FrameLayout {
    public enum b_2 { SURFACE_VIEW, TEXTURE_VIEW }

    public enum StreamState { IDLE, STREAMING }

    public enum ScaleType { FILL_START, FILL_CENTER, FILL_END, FIT_START, FIT_CENTER, FIT_END }

    public static class Implementation {
        public Size a;
    }

    public static class Transform {
        public ScaleType a = ScaleType.FILL_CENTER;
    }

    public final AtomicReference<d_2> n = new AtomicReference<>();
    public Implementation k;
    public final Transform l = new Transform();
    public b_2 implementationMode = b_2.SURFACE_VIEW;
    public StreamState streamState = StreamState.IDLE;

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPreferredImplementationMode(b_2 mode) {
        implementationMode = mode;
    }
}
