// Stand-in for ExoPlayer RTSP's RtspClient (the RTSP module is not in the build), under the minified
// name the copied TaskRunnable uses: its listener holder (c).
package com.google.android.exoplayer2.source.rtsp;

import callbacks.ListenerHolder;

public class c_2 {
    public final ListenerHolder c;

    public c_2(ListenerHolder c) {
        this.c = c;
    }
}
