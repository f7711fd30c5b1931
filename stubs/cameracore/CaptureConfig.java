// Stand-in for CameraX's androidx.camera.core.impl.CaptureConfig (not served): one capture request.
package cameracore;

import java.util.List;

public class CaptureConfig {
    public final List surfaces;
    public final Config implementationOptions;
    public final int templateType;
    public final List<CameraCaptureCallback> cameraCaptureCallbacks;
    public final boolean useRepeatingSurface;
    public final Object tag;

    public CaptureConfig(List surfaces, Config implementationOptions, int templateType,
                         List<CameraCaptureCallback> cameraCaptureCallbacks, boolean useRepeatingSurface, Object tag) {
        this.surfaces = surfaces;
        this.implementationOptions = implementationOptions;
        this.templateType = templateType;
        this.cameraCaptureCallbacks = cameraCaptureCallbacks;
        this.useRepeatingSurface = useRepeatingSurface;
        this.tag = tag;
    }
}
