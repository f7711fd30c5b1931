// Stand-in for ExoPlayer's BundleableUtil.fromBundleList (helper name used by the copied h0_2).
package util;

import android.os.Bundle;

import com.google.android.exoplayer2.g_2;

import java.util.ArrayList;
import java.util.List;

public final class BundleLists {
    private BundleLists() {
    }

    public static List readList(g_2.a_2 creator, List<Bundle> bundles, List defaultValue) {
        if (bundles == null) {
            return defaultValue;
        }
        List<Object> items = new ArrayList<>(bundles.size());
        for (Bundle bundle : bundles) {
            items.add(creator.g(bundle));
        }
        return items;
    }
}
