// Stand-in for ExoPlayer RTSP's message channel (not in the build), under the minified name the
// copied TaskRunnable uses: o says whether it is closed, j the error seen; g_2 is its sender, b_2
// an interleaved track.
package com.google.android.exoplayer2.source.rtsp;

import java.io.OutputStream;

public class k_2 {
    public boolean o;
    public Object j;

    public static class b_2 {
    }

    public static class g_2 {
        public final k_2 this$0;
        public final OutputStream j;

        public g_2(k_2 outer, OutputStream j) {
            this.this$0 = outer;
            this.j = j;
        }
    }
}
