// Stand-in for an ExoPlayer lambda-group creator (minified group used by the copied h0_2): reads a
// PercentageRating.
package storage;

import android.os.Bundle;

import com.google.android.exoplayer2.g_2;
import com.google.android.exoplayer2.x_2;

public final class BundleParser implements g_2.a_2 {
    @Override
    public g_2 g(Bundle bundle) {
        return new x_2(bundle.getFloat(Integer.toString(1, 36), -1.0f));
    }
}
