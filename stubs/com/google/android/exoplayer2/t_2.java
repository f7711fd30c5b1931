// Stand-in for ExoPlayer's MediaMetadata (minified name used by the copied HomeCallbacks and h0_2;
// the served builder keeps these fields private): EMPTY (Q), the creator (R, the copied
// HomeCallbacks.PLAYER_READER) and the builder b_2 whose fields follow the bundle keys.
package com.google.android.exoplayer2;

import android.net.Uri;
import android.os.Bundle;

public final class t_2 implements g_2 {
    public static final t_2 Q = new b_2().a();
    public static final g_2.a_2<t_2> R = Creators.lookup("com.caltalio.krishidoctor.ui.home.HomeCallbacks", "PLAYER_READER");

    public final b_2 values;

    private t_2(b_2 values) {
        this.values = values;
    }

    public static String b(int field) {
        return Creators.key(field);
    }

    public static final class b_2 {
        public CharSequence a, b, c, d, e, f, g;
        public Uri h;
        public c0_2 i, j;
        public byte[] k;
        public Integer l;
        public Uri m;
        public Integer n, o, p;
        public Boolean q;
        public Integer r, s, t, u, v, w;
        public CharSequence x, y, z;
        public Integer A, B;
        public CharSequence C, D, E;
        public Bundle F;

        public t_2 a() {
            return new t_2(this);
        }
    }
}
