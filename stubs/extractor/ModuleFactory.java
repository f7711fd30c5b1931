// Stand-in for ExoPlayer's ExtractorsFactory (helper name used by the copied h0_2).
package extractor;

import android.net.Uri;

import java.util.Map;

public interface ModuleFactory {
    Module[] createModules();

    Module[] createExtractors(Uri uri, Map map);
}
