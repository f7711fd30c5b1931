// Stand-in for the locale library behind hg.* (not served here): re-applies the locale after a
// configuration change of the application.
package hg;

import android.app.Application;
import android.content.res.Configuration;

public class c_2 {
    private final a_2 lingver;
    private final Application application;

    public c_2(a_2 lingver, Application application) {
        this.lingver = lingver;
        this.application = application;
    }

    void a(Configuration config) {
        lingver.handleConfigurationChange(application, config);
    }
}
