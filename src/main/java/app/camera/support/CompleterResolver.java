/*
 * Resolver for CallbackToFutureAdapter that stores the future's completer on a CaptureSession
 * under the session lock. Kind 0 stores it as the start-streaming completer; any other kind stores
 * it as the release completer. The returned string serves as the future's description.
 */
package app.camera.support;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.base.Preconditions;

public final class CompleterResolver implements CallbackToFutureAdapter.Resolver {
  public final int kind;
    public final CaptureSession owner;

    public CompleterResolver(CaptureSession session, int kind) {
        this.kind = kind;
        this.owner = session;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
      switch (this.kind) {
        default:
          CaptureSession session = this.owner;
          synchronized(session.lock) {
            // A second release future on the same session fails here with IllegalStateException,
            // so each session holds at most one release completer.
            Preconditions.checkState(session.releaseCompleter == null, "Release completer expected to be null");
            session.releaseCompleter = completer;
            return "Release[session=" + session + "]";
          }
        case 0:
          session = this.owner;
          synchronized(session.lock) {
            // Unlike the release path, this overwrites any earlier start-streaming completer
            // without a check.
            session.startStreamingCompleter = completer;
            return "StartStreamingFuture[session=" + session + "]";
          }
      }
    }

}
