// Stand-in for ExoPlayer's AnalyticsListener callback as the copied MultiTask invokes it through
// ListenerSet (no arguments), with EventInfo for the event's time.
package analytics;

public interface PlaybackListener {
    void onPlaybackEvent();

    final class EventInfo {
        public final long realtimeMs;

        public EventInfo(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }
}
