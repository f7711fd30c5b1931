/*
 * Wraps a camera2 CaptureCallback in the core callback type, so
 * CaptureCallbacks.addCaptureCallback registers that callback directly instead of adapting it; a
 * null callback fails at construction.
 */
package app.camera.support;

import android.hardware.camera2.CameraCaptureSession;

import java.util.Objects;

import cameracore.CameraCaptureCallback;

public final class WrappedCaptureCallback extends CameraCaptureCallback {
  public final CameraCaptureSession.CaptureCallback captureCallback;

  public WrappedCaptureCallback(CameraCaptureSession.CaptureCallback callback) {
    this.captureCallback = (CameraCaptureSession.CaptureCallback)Objects.requireNonNull(callback, "captureCallback is null");
  }
}
