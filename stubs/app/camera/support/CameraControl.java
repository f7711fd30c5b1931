// Stand-in for CameraX camera2's Camera2CameraControlImpl (not served; no device here): torch state,
// submitted capture requests and the registered capture callbacks.
package app.camera.support;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import cameracore.CameraCaptureCallback;
import cameracore.CaptureConfig;

public class CameraControl {
    public volatile boolean torchEnabled;
    public final MeteringControl meteringControl = new MeteringControl(this);
    public final CallbackSet callbackSet = new CallbackSet();
    public final List<CaptureConfig> submitted = new ArrayList<>();
    public int sessionConfigUpdates;

    public int getSupportedAeMode(int preferredMode) {
        return preferredMode;
    }

    public synchronized void submitCaptureRequests(List<CaptureConfig> captureConfigs) {
        submitted.addAll(captureConfigs);
    }

    public synchronized void updateSessionConfig() {
        sessionConfigUpdates++;
    }

    public static final class CallbackSet {
        public final Set<CameraCaptureCallback> callbacks = new HashSet<>();
        public final Map<CameraCaptureCallback, Executor> executors = new HashMap<>();
    }
}
