// Stand-in for an ExoPlayer lambda-group creator (minified group used by the copied h0_2): kind 0
// reads MediaItem clipping properties, kind 1 a StarRating.
package common;

import android.os.Bundle;

import com.google.android.exoplayer2.g0_2;
import com.google.android.exoplayer2.g_2;
import com.google.android.exoplayer2.s_2;

public final class BundleFactory implements g_2.a_2 {
    private final int kind;

    public BundleFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public g_2 g(Bundle bundle) {
        if (kind == 0) {
            return s_2.e_2.fromBundle(bundle);
        }
        int maxStars = bundle.getInt(Integer.toString(1, 36), 5);
        float starRating = bundle.getFloat(Integer.toString(2, 36), -1.0f);
        return new g0_2(maxStars, starRating);
    }
}
