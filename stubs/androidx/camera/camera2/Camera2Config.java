// Stand-in for CameraX camera2's Camera2Config (not served): its DefaultProvider is the config
// provider that the camera screen loads by the name in androidx_camera_default_config_provider.
package androidx.camera.camera2;

import androidx.camera.core.v_2;

public final class Camera2Config {
    private Camera2Config() {
    }

    public static final class DefaultProvider implements v_2.b_2 {
    }
}
