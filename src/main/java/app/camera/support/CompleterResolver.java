package app.camera.support;

import checks.Checks;
import futures.FutureAdapter;

public final class CompleterResolver implements FutureAdapter.Resolver {
  public final int kind;
    public final CaptureSession owner;

    public CompleterResolver(CaptureSession session, int kind) {
        this.kind = kind;
        this.owner = session;
    }

    @Override
    public final Object attachCompleter(FutureAdapter.Completer completer) {
      switch (this.kind) {
        // Every kind other than 0 registers the release completer. Only one may be held, so a
        // second one fails the state check.
        default:
          CaptureSession session = this.owner;
          synchronized(session.lock) {
            Checks.checkState(session.releaseCompleter == null, "Release completer expected to be null");
            session.releaseCompleter = completer;
            return "Release[session=" + session + "]";
          }
        case 0:
          session = this.owner;
          synchronized(session.lock) {
            // The streaming completer replaces any earlier one without a check, unlike the release
            // completer.
            session.startStreamingCompleter = completer;
            return "StartStreamingFuture[session=" + session + "]";
          }
      }
    }

}
