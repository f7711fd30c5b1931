// Stand-in for CameraX's CameraX singleton (not served; no camera here), under the minified name the
// camera screen uses: the instance lock (m), the config provider (o), the instance future (e()),
// shutdown (h()) and initialize (g(Application)). As the camera provider it binds use cases to a
// lifecycle (no device: the use cases are only marked attached) and hands out the camera control.
package androidx.camera.core;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public final class u_2 {
    public static final Object m = new Object();
    public static v_2.b_2 o;
    private static SettableFuture<u_2> instanceFuture;

    public final Application application;

    private u_2(Application application) {
        this.application = application;
    }

    /** The instance future; before initialize it has failed, as CameraX's own does. */
    public static ListenableFuture<u_2> e() {
        synchronized (m) {
            return instanceFuture != null ? instanceFuture
                    : Futures.immediateFailedFuture(new IllegalStateException("Must call CameraX.initialize() first"));
        }
    }

    public static void h() {
        synchronized (m) {
            o = null;
            instanceFuture = null;
        }
    }

    public static void g(Application application) {
        synchronized (m) {
            if (instanceFuture != null) {
                throw new IllegalStateException("CameraX.initialize() already called.");
            }
            instanceFuture = SettableFuture.create();
            instanceFuture.set(new u_2(application));
        }
    }

    /** The focus/metering actions started through the bound camera's control, oldest first. */
    public final java.util.List<z_2> focusActions = new java.util.ArrayList<>();

    public j_2 bindToLifecycle(LifecycleOwner owner, m_2 cameraSelector, s1_2... useCases) {
        for (s1_2 useCase : useCases) {
            useCase.attached = true;
        }
        return action -> {
            focusActions.add(action);
            return Futures.immediateFuture(null);
        };
    }
}
