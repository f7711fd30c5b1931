// Stand-in for ExtractorsFactory's default createExtractors(uri, headers) (helper name used by the
// copied h0_2): falls back to the plain list.
package extractor;

import android.net.Uri;

import java.util.Map;

public final class ModuleFactorySupport {
    private ModuleFactorySupport() {
    }

    public static Module[] createFor(ModuleFactory factory, Uri uri, Map map) {
        return factory.createModules();
    }
}
