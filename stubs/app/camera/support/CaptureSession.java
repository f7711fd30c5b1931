// Stand-in for CameraX camera2's CaptureSession (not served): its lock, completers and active flag.
package app.camera.support;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class CaptureSession {
    public final Object lock = new Object();
    public CallbackToFutureAdapter.Completer releaseCompleter;
    public CallbackToFutureAdapter.Completer startStreamingCompleter;
    public boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }
}
