/*
 * Releases a Surface and then its SurfaceTexture, with type deciding whether a debug line is
 * logged first.
 */
package app.camera.support;

import android.graphics.SurfaceTexture;
import android.util.Log;
import android.view.Surface;

// Releases a surface and its surface texture.
public final class SurfaceReleaser implements Runnable {
    public final int type;
    public final Surface surface;
    public final SurfaceTexture surfaceTexture;

    public SurfaceReleaser(Surface surface, SurfaceTexture surfaceTexture, int type) {
        this.type = type;
        this.surface = surface;
        this.surfaceTexture = surfaceTexture;
    }

    @Override
    public final void run() {
        // Type 0 releases silently; any other type logs only when MeteringRepeater.debug is set,
        // then performs the same two releases.
        switch (type) {
            case 0:
                surface.release();
                surfaceTexture.release();
                break;
            default:
                if (MeteringRepeater.debug) {
                    Log.d("MeteringRepeating", "Release metering surface and surface texture");
                }
                surface.release();
                surfaceTexture.release();
        }
    }
}
