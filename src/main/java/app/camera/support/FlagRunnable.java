/*
 * Runnable that applies one captured boolean to a target chosen by kind. The flag either sets a
 * capture session's active state, releases a MediaCodec, forwards a skip-silence change to an
 * audio listener, or switches a CameraControl's torch. Each constructor fixes kind, so the run
 * switch must stay in step with them. The torch branch stores the new state, submits a one-off
 * request only when switching off, and then refreshes the session config in both cases.
 */
package app.camera.support;

import android.hardware.camera2.CaptureRequest;
import android.media.MediaCodec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import audio.AudioEventListener;
import cameracore.CameraCaptureCallback;
import cameracore.CaptureConfig;
import cameracore.Config;
import cameracore.MultiValueSet;
import cameracore.MutableOptions;
import cameracore.OptionsBundle;
import camerainterop.InteropConfig;

public final class FlagRunnable implements Runnable {
  public final Object target;
  public final int kind;
  public final boolean flag;

  /**
   * Kind 1 calls setActive on the session while holding the session lock.
   */
  public FlagRunnable(CaptureSession session, boolean flag) {
    this.kind = 1;
    this.target = session;
    this.flag = flag;
  }

  /**
   * Kind 3 has no case label in run, so it is handled by the default branch.
   */
  public FlagRunnable(AudioEventListener.AudioDispatcher dispatcher, boolean flag) {
    this.kind = 3;
    this.target = dispatcher;
    this.flag = flag;
  }

  /**
   * Kind 2 releases the codec only when the flag is true.
   */
  public FlagRunnable(boolean flag, MediaCodec codec) {
    this.kind = 2;
    this.flag = flag;
    this.target = codec;
  }

  @Override
  public final void run() {
    boolean value = this.flag;
    switch (this.kind) {
      // Handles kind 3 and any other kind that has no case label.
      default:
        ((AudioEventListener.AudioDispatcher)target).listener.onSkipSilenceEnabledChanged(value);
        return;
      case 2:
        MediaCodec codec = (MediaCodec)target;
        // When the flag is false or the codec is null, nothing happens.
        if (value && codec != null) {
          codec.release();
        }
        return;
      case 1:
        CaptureSession session = (CaptureSession)target;
        synchronized (session.lock) {
          session.setActive(value);
          return;
        }
      case 0:
        CameraControl control = (CameraControl)target;
        Config.OptionPriority priority = Config.OptionPriority.OPTIONAL;
        // The torch state is stored before anything else, so updateSessionConfig below runs after
        // the field already holds the new value.
        control.torchEnabled = value;
        if (!value) {
          // Submit a single request that restores the AE mode and turns the flash off.
          Set<Object> surfaces = new HashSet<>();
          MutableOptions options = MutableOptions.create();
          List<CameraCaptureCallback> callbacks = new ArrayList<>();
          MutableOptions requestOptions = MutableOptions.create();
          CaptureRequest.Key<Integer> aeModeKey = CaptureRequest.CONTROL_AE_MODE;
          int requestTemplate = 1;
          // The AE mode comes from getSupportedAeMode(1), and FLASH_MODE is set to 0, both at
          // OPTIONAL priority.
          requestOptions.insertOption(InteropConfig.createOption(aeModeKey), priority, control.getSupportedAeMode(1));
          CaptureRequest.Key<Integer> flashModeKey = CaptureRequest.FLASH_MODE;
          requestOptions.insertOption(InteropConfig.createOption(flashModeKey), priority, 0);
          InteropConfig requestConfig = new InteropConfig(OptionsBundle.from(requestOptions));
          // Copies every option of requestConfig into options. Because options was just created
          // empty, existing is null and each value is inserted with its own priority. A
          // MultiValueSet is cloned so that the request does not share the set.
          Iterator iterator = requestConfig.listOptions().iterator();
          while(iterator.hasNext()) {
            Config.Option option = (Config.Option)iterator.next();
            Object existing = options.retrieveOptionOrDefault(option, null);
            Object incoming = requestConfig.retrieveOption(option);
            if (existing instanceof MultiValueSet) {
              ((MultiValueSet)existing).values.addAll(((MultiValueSet)incoming).getAll());
            } else {
              if (incoming instanceof MultiValueSet) {
                incoming = ((MultiValueSet)incoming).clone();
              }

              options.insertOption(option, requestConfig.getPriority(option), incoming);
            }
          }

          // Sent as one CaptureConfig with no surfaces, no callbacks and template 1.
          control.submitCaptureRequests(Collections.singletonList(new CaptureConfig(new ArrayList(surfaces), OptionsBundle.from(options), requestTemplate, callbacks, true, null)));
        }

        // Runs whether the torch was turned on or off.
        control.updateSessionConfig();
        return;
    }
  }

}
