// Stand-in for an ExoPlayer lambda-group creator (minified group used by the copied h0_2): kind 0
// reads a MediaItem live configuration, kind 1 a ThumbRating.
package media;

import android.os.Bundle;

import com.google.android.exoplayer2.g_2;
import com.google.android.exoplayer2.i0_2;
import com.google.android.exoplayer2.s_2;

public final class BundleDecoder implements g_2.a_2 {
    private final int kind;

    public BundleDecoder(int kind) {
        this.kind = kind;
    }

    @Override
    public g_2 g(Bundle bundle) {
        if (kind == 0) {
            return s_2.g_2.fromBundle(bundle);
        }
        boolean rated = bundle.getBoolean(Integer.toString(1, 36), false);
        boolean thumbsUp = bundle.getBoolean(Integer.toString(2, 36), false);
        return new i0_2(rated, thumbsUp);
    }
}
