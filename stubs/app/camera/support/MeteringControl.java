// Stand-in for CameraX camera2's FocusMeteringControl (not served): whether the camera is active and
// the completers waiting on it.
package app.camera.support;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.ArrayList;
import java.util.List;

public class MeteringControl {
    public volatile boolean active;
    public final CameraControl control;
    public final List<CallbackToFutureAdapter.Completer> pending = new ArrayList<>();

    public MeteringControl(CameraControl control) {
        this.control = control;
    }

    public synchronized void handleCompleter(CallbackToFutureAdapter.Completer completer) {
        if (completer == null) {
            return;
        }
        if (!active) {
            completer.setException(new androidx.camera.core.j_2.a_2("Camera is not active."));
        } else {
            pending.add(completer);
        }
    }
}
