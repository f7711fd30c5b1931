// Stand-in for CameraX camera2's focus/metering control (not served): its executor, the request
// generation and the timeout handling.
package app.camera.support;

import java.util.concurrent.Executor;

public class FocusControl {
    public final Executor executor;
    public volatile long generation;
    public int timeouts;

    public FocusControl(Executor executor) {
        this.executor = executor;
    }

    public void handleTimeout() {
        timeouts++;
    }
}
