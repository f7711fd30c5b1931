// Stand-in for ExoPlayer's BundleableUtil (minified name used by the copied HomeCallbacks): b(creator,
// bundles, default) decodes a bundle list, or gives the default when there is none.
package ta;

import android.os.Bundle;

import com.google.android.exoplayer2.g_2;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    private a_2() {
    }

    public static List b(g_2.a_2 creator, List<Bundle> bundles, List defaultValue) {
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
