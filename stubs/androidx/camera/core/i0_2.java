// Stand-in for the lambda-group class i0_2 (a sibling of the copied h0_2) as the copied h0_2 uses it:
// the HeartRating creator.
package androidx.camera.core;

import android.os.Bundle;

import com.google.android.exoplayer2.g_2;
import com.google.android.exoplayer2.q_2;

public class i0_2 implements g_2.a_2 {
    @Override
    public g_2 g(Bundle bundle) {
        boolean rated = bundle.getBoolean(Integer.toString(1, 36), false);
        boolean heart = bundle.getBoolean(Integer.toString(2, 36), false);
        return new q_2(rated, heart);
    }
}
