// Stand-in for ExoPlayer RTSP's SETUP response (not in the build), under the minified name the
// copied TaskRunnable uses: p() the track it sets up (or null), e() the track key.
package com.google.android.exoplayer2.source.rtsp;

public class b_2 {
    private final int trackKey;
    private final k_2.b_2 track;

    public b_2(int trackKey, k_2.b_2 track) {
        this.trackKey = trackKey;
        this.track = track;
    }

    public k_2.b_2 p() {
        return track;
    }

    public int e() {
        return trackKey;
    }
}
