package app.camera.support;

import android.hardware.camera2.CameraCaptureSession;

import java.util.List;

import cameracore.CameraCaptureCallback;
import cameracore.ComboCaptureCallback;

public final class CaptureCallbacks {
  /**
   * Appends the camera2 form of the callback. A combined callback adds each of its inner
   * callbacks in turn, a wrapped callback is added as its inner camera2 callback, and any other
   * kind is wrapped in a CaptureCallbackAdapter.
   */
  public static void addCaptureCallback(CameraCaptureCallback callback, List<CameraCaptureSession.CaptureCallback> callbacks) {
    if (callback instanceof ComboCaptureCallback) {
      for (CameraCaptureCallback inner : ((ComboCaptureCallback)callback).getCallbacks()) {
        addCaptureCallback(inner, callbacks);
      }
    } else if (callback instanceof WrappedCaptureCallback) {
      callbacks.add(((WrappedCaptureCallback)callback).captureCallback);
    } else {
      callbacks.add(new CaptureCallbackAdapter(callback));
    }
  }
}
