// Stand-in for the CameraX tasks that the copied MultiTask hands a completer to (focus-and-metering
// start, CameraX init); no camera is present, so each completes its completer when run.
package app.camera.support;

import android.content.Context;
import android.util.Rational;

import androidx.camera.core.CameraX;
import androidx.camera.core.z_2;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public final class CompleterTask implements Runnable {
    private final CallbackToFutureAdapter.Completer completer;

    public CompleterTask(FocusControl control, CallbackToFutureAdapter.Completer completer, z_2 action, Rational aspectRatio) {
        this.completer = completer;
    }

    public CompleterTask(CameraX cameraX, Context context, Executor executor, CallbackToFutureAdapter.Completer completer) {
        this.completer = completer;
    }

    @Override
    public void run() {
        completer.set(null);
    }
}
