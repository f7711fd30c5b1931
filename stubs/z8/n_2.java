// Stand-in for ExoPlayer's ExtractorsFactory (minified name used by the copied HomeCallbacks).
package z8;

import android.net.Uri;

import java.util.Map;

public interface n_2 {
    i_2[] i(Uri uri, Map map);

    i_2[] e();
}
