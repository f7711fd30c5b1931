// Stand-in for ExoPlayer RTSP's media period (not in the build), under the minified name the copied
// TaskRunnable uses: its interleaved track registry (s.l).
package com.google.android.exoplayer2.source.rtsp;

import java.util.HashMap;
import java.util.Map;

public class g_2 {
    public final Registry s = new Registry();

    public static final class Registry {
        public final Map<Integer, k_2.b_2> l = new HashMap<>();
    }
}
