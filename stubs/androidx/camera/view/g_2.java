// Stand-in for CameraX view's PreviewViewMeteringPointFactory (not served), under its minified name:
// d(x, y) maps a view point to normalized surface coordinates; b is the surface aspect ratio.
package androidx.camera.view;

import android.graphics.PointF;
import android.util.Rational;
import android.util.Size;
import android.view.Display;

import androidx.camera.core.m_2;

public class g_2 {
    private final int viewWidth;
    private final int viewHeight;
    public final Rational b;

    public g_2(Display display, m_2 cameraSelector, Size resolution, PreviewView.ScaleType scaleType, int viewWidth, int viewHeight) {
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.b = resolution != null ? new Rational(resolution.getWidth(), resolution.getHeight())
                : new Rational(Math.max(viewWidth, 1), Math.max(viewHeight, 1));
    }

    public PointF d(float x, float y) {
        float nx = viewWidth > 0 ? x / viewWidth : 0f;
        float ny = viewHeight > 0 ? y / viewHeight : 0f;
        return new PointF(Math.min(Math.max(nx, 0f), 1f), Math.min(Math.max(ny, 0f), 1f));
    }
}
