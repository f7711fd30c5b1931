// Stand-in for the locale library behind hg.* (not served here): the library object. It keeps the
// system locale and applies the stored locale to each new activity and on configuration changes.
package hg;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

public class a_2 {
    /** The one instance, set once the app has set the library up. */
    public static a_2 e;

    /** The system locale. */
    public Locale a;
    public final ig.b_2 store;
    public final f_2 delegate;

    public a_2(ig.b_2 store, f_2 delegate) {
        this.store = store;
        this.delegate = delegate;
        a = Locale.getDefault();
    }

    void applyForActivity(Activity activity) {
        delegate.a(activity, store.d());
    }

    void handleConfigurationChange(Context context, Configuration config) {
        a = config.getLocales().get(0);
        if (store.a()) {
            store.b(a);
        }
        delegate.a(context, store.d());
    }
}
