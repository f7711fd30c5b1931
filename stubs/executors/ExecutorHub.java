// Stand-in for CameraX's CameraXExecutors (not served): direct and main-thread executors.
package executors;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ExecutorHub {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ExecutorHub() {
    }

    public static Executor directExecutor() {
        return Runnable::run;
    }

    public static Executor mainThreadExecutor() {
        return MAIN::post;
    }
}
