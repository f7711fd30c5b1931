// Stand-in for Fast Android Networking's response-type state (not served) that the copied
// AnalyticsUtils.closeStream reads: status 4 means the caller keeps the stream open.
package stream;

public final class StreamState {
    public final int status;

    public StreamState(int status) {
        this.status = status;
    }
}
