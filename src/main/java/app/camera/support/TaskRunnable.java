/*
 * Runnable that stores a target and two arguments as plain Objects and, when run, casts them back
 * by kind to make one deferred call. The calls cover registering a camera capture callback with
 * its executor, releasing a preview surface, loading emoji metadata, updating a player's
 * media-period queue, and dispatching audio, video, session and source listener events. They also
 * cover handling an RTSP response or writing RTSP bytes, feeding a remote-config listener, and
 * relaying a Retrofit result. Each constructor fixes kind, and the run switch must use the same
 * numbers; kind 13 falls to the default branch.
 */
package app.camera.support;

import android.util.Log;
import android.view.Surface;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.gms.common.util.BiConsumer;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

import audio.AudioEventListener;
import callbacks.ListenerHolder;
import cameracore.CameraCaptureCallback;
import emojiinit.BackgroundDefaultLoader;
import mediaforward.ForwardingSource;
import mediasource.SourceEventListener;
import sessionevents.SessionEventListener;
import retrofit2.Callback;
import retrofit2.Response;
import ui.CallbackRelay;
import video.VideoEventListener;

public final class TaskRunnable implements Runnable {
  public final int kind;
  public final Object target, first, second;

  /**
   * Kind 0: registers callback in the control's callback set together with executor.
   */
  public TaskRunnable(CameraControl control, Executor executor, CameraCaptureCallback callback) {
    this.kind = 0;
    this.target = control;
    this.first = executor;
    this.second = callback;
  }

  /**
   * Kind 1: releases surface once the preview implementation no longer needs it.
   */
  public TaskRunnable(androidx.camera.view.m_2 implementation, Surface surface, ListenableFuture surfaceReleaseFuture) {
    this.kind = 1;
    this.target = implementation;
    this.first = surface;
    this.second = surfaceReleaseFuture;
  }

  /**
   * Kind 2: loads emoji metadata on executor and reports the outcome to loaderCallback.
   */
  public TaskRunnable(BackgroundDefaultLoader loader, androidx.emoji2.text.e_2.h_2 loaderCallback, ThreadPoolExecutor executor) {
    this.kind = 2;
    this.target = loader;
    this.first = loaderCallback;
    this.second = executor;
  }

  /**
   * Kind 3: the builder's list is built only when run executes.
   */
  public TaskRunnable(com.google.android.exoplayer2.v_2 player, ImmutableList.Builder builder, MediaSource.MediaPeriodId periodId) {
    this.kind = 3;
    this.target = player;
    this.first = builder;
    this.second = periodId;
  }

  /**
   * Kind 4: sends an audio input-format change to the dispatcher's listener.
   */
  public TaskRunnable(AudioEventListener.AudioDispatcher dispatcher, Format format, DecoderReuseEvaluation evaluation) {
    this.kind = 4;
    this.target = dispatcher;
    this.first = format;
    this.second = evaluation;
  }

  /**
   * Kind 5: reports error to listener with the dispatcher's window index and period id.
   */
  public TaskRunnable(SessionEventListener.SessionDispatcher dispatcher, SessionEventListener listener, Exception error) {
    this.kind = 5;
    this.target = dispatcher;
    this.first = listener;
    this.second = error;
  }

  /**
   * Kind 6: reports a completed load to listener with the dispatcher's window and period.
   */
  public TaskRunnable(SourceEventListener.SourceDispatcher dispatcher, SourceEventListener listener, MediaLoadData loadData) {
    this.kind = 6;
    this.target = dispatcher;
    this.first = listener;
    this.second = loadData;
  }

  /**
   * Kind 8: value is stored on the client's listener before response is examined.
   */
  public TaskRunnable(com.google.android.exoplayer2.source.rtsp.c_2 client, String value, com.google.android.exoplayer2.source.rtsp.b_2 response) {
    this.kind = 8;
    this.target = client;
    this.first = value;
    this.second = response;
  }

  /**
   * Kind 9: only data is used when run executes.
   */
  public TaskRunnable(com.google.android.exoplayer2.source.rtsp.k_2.g_2 sender, byte[] data, List lines) {
    this.kind = 9;
    this.target = sender;
    this.first = data;
    this.second = lines;
  }

  public TaskRunnable(VideoEventListener.VideoDispatcher dispatcher, Format format, DecoderReuseEvaluation evaluation) {
    this.kind = 10;
    this.target = dispatcher;
    this.first = format;
    this.second = evaluation;
  }

  /**
   * Kind 11: passes key and container to the listener.
   */
  public TaskRunnable(BiConsumer listener, String key, com.google.firebase.remoteconfig.internal.b_2 container) {
    this.kind = 11;
    this.target = listener;
    this.first = key;
    this.second = container;
  }

  /**
   * Kind 12 passes the throwable to the callback unchanged.
   */
  public TaskRunnable(CallbackRelay relay, Callback callback, Throwable error) {
    this.kind = 12;
    this.target = relay;
    this.first = callback;
    this.second = error;
  }

  /**
   * Kind 13 has no case label, so it is handled by the default branch.
   */
  public TaskRunnable(CallbackRelay relay, Callback callback, Response response) {
    this.kind = 13;
    this.target = relay;
    this.first = callback;
    this.second = response;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      // Kind 13: if the call was canceled after the response arrived, the callback gets onFailure
      // with IOException("Canceled") instead of the response.
      default: {
        CallbackRelay relay = (CallbackRelay)target;
        Callback callback = (Callback)first;
        Response response = (Response)second;
        if (relay.this$0.delegate.isCanceled()) {
          callback.onFailure(relay.this$0, new IOException("Canceled"));
        } else {
          callback.onResponse(relay.this$0, response);
        }
        return;
      }
      case 12: {
        CallbackRelay relay = (CallbackRelay)target;
        ((Callback)first).onFailure(relay.this$0, (Throwable)second);
        return;
      }
      case 11:
        ((BiConsumer)target).accept((String)first, (com.google.firebase.remoteconfig.internal.b_2)second);
        return;
      case 10: {
        VideoEventListener.VideoDispatcher dispatcher = (VideoEventListener.VideoDispatcher)target;
        Format format = (Format)first;
        DecoderReuseEvaluation evaluation = (DecoderReuseEvaluation)second;
        // onInputFormat runs before onInputFormatChanged, with the same format.
        dispatcher.listener.onInputFormat(format);
        dispatcher.listener.onInputFormatChanged(format, evaluation);
        return;
      }
      case 9: {
        com.google.android.exoplayer2.source.rtsp.k_2.g_2 sender = (com.google.android.exoplayer2.source.rtsp.k_2.g_2)target;
        byte[] data = (byte[])first;
        try {
          // A write failure is caught here and is not rethrown to the executor.
          sender.j.write(data);
        } catch (Exception e) {
          if (!sender.this$0.o) {
            Objects.requireNonNull(sender.this$0.j);
          }
        }
        return;
      }
      case 8: {
        com.google.android.exoplayer2.source.rtsp.c_2 client = (com.google.android.exoplayer2.source.rtsp.c_2)target;
        String value = (String)first;
        com.google.android.exoplayer2.source.rtsp.b_2 response = (com.google.android.exoplayer2.source.rtsp.b_2)second;
        com.google.android.exoplayer2.source.rtsp.i_2.d_2 listener = (com.google.android.exoplayer2.source.rtsp.i_2.d_2)((ListenerHolder)client.c).listener;
        listener.c = value;
        com.google.android.exoplayer2.source.rtsp.k_2.b_2 track = response.p();
        // A track is stored only when the response yields one; otherwise only value is recorded.
        if (track != null) {
          com.google.android.exoplayer2.source.rtsp.g_2 manager = listener.this$0.m;
          int trackKey = response.e();
          manager.s.l.put(trackKey, track);
          listener.this$0.E = true;
        }
        // j() on the outer object runs whether or not a track was stored.
        listener.this$0.j();
        return;
      }
      case 7:
        Objects.requireNonNull((ForwardingSource.EventForwarder)target);
        throw null;
      case 6: {
        SourceEventListener.SourceDispatcher dispatcher = (SourceEventListener.SourceDispatcher)target;
        ((SourceEventListener)first).onLoadCompleted(dispatcher.windowIndex, dispatcher.periodId, (MediaLoadData)second);
        return;
      }
      case 5: {
        SessionEventListener.SessionDispatcher dispatcher = (SessionEventListener.SessionDispatcher)target;
        ((SessionEventListener)first).onSessionError(dispatcher.windowIndex, dispatcher.periodId, (Exception)second);
        return;
      }
      case 4: {
        AudioEventListener.AudioDispatcher dispatcher = (AudioEventListener.AudioDispatcher)target;
        Format format = (Format)first;
        DecoderReuseEvaluation evaluation = (DecoderReuseEvaluation)second;
        dispatcher.listener.onInputFormat(format);
        dispatcher.listener.onInputFormatChanged(format, evaluation);
        return;
      }
      case 3:
        ((com.google.android.exoplayer2.v_2)target).c.updateMediaPeriodQueueInfo(((ImmutableList.Builder)first).build(), (MediaSource.MediaPeriodId)second);
        return;
      case 2: {
        BackgroundDefaultLoader loader = (BackgroundDefaultLoader)target;
        androidx.emoji2.text.e_2.h_2 loaderCallback = (androidx.emoji2.text.e_2.h_2)first;
        ThreadPoolExecutor executor = (ThreadPoolExecutor)second;
        try {
          // A null config is turned into a RuntimeException, so it takes the same failure path as
          // any other error.
          androidx.emoji2.text.e_2.c_2 config = androidx.emoji2.text.c_2.a(loader.a);
          if (config == null) {
            throw new RuntimeException("EmojiCompat font provider not available on this device.");
          }
          androidx.emoji2.text.j_2.b_2 metadataLoader = (androidx.emoji2.text.j_2.b_2)config.a;
          // The executor is assigned under synchronization on the metadata loader's d field.
          synchronized (metadataLoader.d) {
            metadataLoader.f = executor;
          }
          config.a.a(new androidx.emoji2.text.f_2(loader, loaderCallback, executor));
        } catch (Throwable error) {
          // Any throwable is reported to the callback, and then the executor is shut down.
          loaderCallback.a(error);
          executor.shutdown();
        }
        return;
      }
      case 1: {
        androidx.camera.view.m_2 implementation = (androidx.camera.view.m_2)target;
        Surface surface = (Surface)first;
        ListenableFuture surfaceReleaseFuture = (ListenableFuture)second;
        Log.d("TextureViewImpl", "Safe to release surface.");
        androidx.camera.view.f_2.a_2 listener = implementation.k;
        if (listener != null) {
          ((SurfaceUnusedListener)listener).b();
          implementation.k = null;
        }
        surface.release();
        // f is cleared only if it still holds this future, so a newer future stored in the
        // meantime is kept.
        if (implementation.f == surfaceReleaseFuture) {
          implementation.f = null;
        }
        return;
      }
      case 0: {
        CameraControl control = (CameraControl)target;
        CameraCaptureCallback callback = (CameraCaptureCallback)second;
        CameraControl.CallbackSet callbackSet = control.callbackSet;
        // The callback and its executor are stored together, so the executor can be looked up by
        // callback.
        callbackSet.callbacks.add(callback);
        callbackSet.executors.put(callback, (Executor)first);
        return;
      }
    }
  }

}
