// Stand-in for ExtractorsFactory's default methods (minified name used by the copied HomeCallbacks):
// a(factory, uri, headers) falls back to the plain factory list; b() gives no extractors.
package z8;

import android.net.Uri;

import java.util.Map;

public final class m_2 {
    private m_2() {
    }

    public static i_2[] a(n_2 factory, Uri uri, Map map) {
        return factory.e();
    }

    public static i_2[] b() {
        return new i_2[0];
    }
}
