// Stand-in for ExoPlayer RTSP's session (not in the build), under the minified name the copied
// TaskRunnable uses: the media period (m), whether tracks were set up (E) and the next-step call
// j(); d_2 is its message listener.
package com.google.android.exoplayer2.source.rtsp;

public class i_2 {
    public final g_2 m = new g_2();
    public boolean E;
    public int steps;

    public void j() {
        steps++;
    }

    public static class d_2 {
        public final i_2 this$0;
        public String c;

        public d_2(i_2 outer) {
            this.this$0 = outer;
        }
    }
}
