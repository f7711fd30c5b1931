// Stand-in for ExoPlayer's Format (minified name used by the copied HomeCallbacks): id and sample
// MIME type, with its creator (Q).
package com.google.android.exoplayer2;

public final class p_2 implements g_2 {
    public static final g_2.a_2<p_2> Q = bundle -> new p_2(bundle.getString(Creators.key(0)), bundle.getString(Creators.key(12)));

    public final String id;
    public final String sampleMimeType;

    public p_2(String id, String sampleMimeType) {
        this.id = id;
        this.sampleMimeType = sampleMimeType;
    }
}
