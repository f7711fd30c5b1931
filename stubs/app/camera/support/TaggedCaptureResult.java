// Stand-in for CameraX camera2's Camera2CameraCaptureResult (not served): a capture result with its
// request tag.
package app.camera.support;

import android.hardware.camera2.TotalCaptureResult;

import cameracore.CameraCaptureResult;

public final class TaggedCaptureResult implements CameraCaptureResult {
    public final Object tag;
    public final TotalCaptureResult result;

    public TaggedCaptureResult(Object tag, TotalCaptureResult result) {
        this.tag = tag;
        this.result = result;
    }

    @Override
    public Object getTagBundle() {
        return tag;
    }
}
