/*
 * Runnable that either starts an auto-exposure precapture or hands a completer to the metering
 * control. Kind 0 checks that metering is active. If it is, it sends one capture request with
 * CONTROL_AE_PRECAPTURE_TRIGGER set to 1 (camera2's START value) and a PrecaptureCallback that
 * carries the completer. Every other kind passes the completer to handleCompleter.
 */
package app.camera.support;

import android.hardware.camera2.CaptureRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import cameracore.CameraCaptureCallback;
import cameracore.CaptureConfig;
import cameracore.Config;
import cameracore.MultiValueSet;
import cameracore.MutableOptions;
import cameracore.OptionsBundle;
import camerainterop.InteropConfig;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class StartPrecaptureRunnable implements Runnable {
  public final int kind;
  public final CameraControl owner;
  public final CallbackToFutureAdapter.Completer completer;

  public StartPrecaptureRunnable(CameraControl control, CallbackToFutureAdapter.Completer completer, int kind) {
    this.kind = kind;
    this.owner = control;
    this.completer = completer;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0: {
        CameraControl control = this.owner;
        CallbackToFutureAdapter.Completer pending = this.completer;
        MeteringControl metering = control.meteringControl;
        // When metering is inactive, no request is sent and the completer, if any, fails with
        // "Camera is not active."; a null completer leaves nothing to notify.
        if (!metering.active) {
          if (pending != null) {
            pending.setException(new androidx.camera.core.j_2.a_2("Camera is not active."));
          }

        } else {
          Set<Object> surfaces = new HashSet<>();
          MutableOptions options = MutableOptions.create();
          List<CameraCaptureCallback> callbacks = new ArrayList<>();
          MutableOptions requestOptions = MutableOptions.create();
          CaptureRequest.Key<Integer> triggerKey = CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER;
          int one = 1;
          // The local value 1 is used twice: as the trigger value here and as the template type of
          // the CaptureConfig below.
          requestOptions.insertOption(InteropConfig.createOption(triggerKey), Config.OptionPriority.OPTIONAL, one);
          InteropConfig requestConfig = new InteropConfig(OptionsBundle.from(requestOptions));
          // Merges the one-option request config into the empty options. Each value is inserted
          // with its own priority, and a MultiValueSet is cloned instead of shared.
          Iterator iterator = requestConfig.listOptions().iterator();
          while (iterator.hasNext()) {
            Config.Option option = (Config.Option)iterator.next();
            Object existing = options.retrieveOptionOrDefault(option, null);
            Object incoming = requestConfig.retrieveOption(option);
            if (existing instanceof MultiValueSet) {
              ((MultiValueSet) existing).values.addAll(((MultiValueSet) incoming).getAll());
            } else {
              if (incoming instanceof MultiValueSet) {
                incoming = ((MultiValueSet) incoming).clone();
              }

              options.insertOption(option, requestConfig.getPriority(option), incoming);
            }
          }

          // This is the request's only callback; it is built from the metering control and the
          // possibly null completer.
          PrecaptureCallback precaptureCallback = new PrecaptureCallback(metering, pending);
          if (callbacks.contains(precaptureCallback)) {
            throw new IllegalArgumentException("duplicate camera capture callback");
          }

          callbacks.add(precaptureCallback);
          // Submitted through metering.control, with no target surfaces and the completion flag
          // set to true.
          metering.control.submitCaptureRequests(Collections.singletonList(new CaptureConfig(new ArrayList(surfaces), OptionsBundle.from(options), one, callbacks, true, null)));
        }
        return;
      }
      default:
        // Every kind other than 0 comes here.
        this.owner.meteringControl.handleCompleter(this.completer);
        return;
    }
  }
}
