// Stand-in for CameraX's CameraControl (not served), under its minified name: d(action) starts focus
// and metering; a_2 is CameraControl.OperationCanceledException.
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

public interface j_2 {
    ListenableFuture<?> d(z_2 action);

    final class a_2 extends Exception {
        public a_2(String message) {
            super(message);
        }
    }
}
