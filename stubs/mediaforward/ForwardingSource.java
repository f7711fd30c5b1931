// Stand-in for ExoPlayer's CompositeMediaSource with its ForwardingEventListener (internal), under
// the names the copied TaskRunnable uses.
package mediaforward;

public class ForwardingSource {
    public static final class EventForwarder {
    }
}
