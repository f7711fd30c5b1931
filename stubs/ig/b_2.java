// Stand-in for the locale library behind hg.*/ig.* (not served here): its SharedPreferences locale
// store. It keeps the chosen locale and whether the system locale is followed.
package ig;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

public class b_2 {
    private final SharedPreferences prefs;
    private final Locale defaultLocale;

    public b_2(Context context, Locale defaultLocale) {
        prefs = context.getSharedPreferences("lingver_preference", Context.MODE_PRIVATE);
        this.defaultLocale = defaultLocale;
    }

    /** Whether the system locale is followed. */
    public boolean a() {
        return prefs.getBoolean("follow_system_locale_key", false);
    }

    public void setFollowSystemLocale(boolean follow) {
        prefs.edit().putBoolean("follow_system_locale_key", follow).apply();
    }

    /** The stored locale, or the default one. */
    public Locale d() {
        String language = prefs.getString("language_key", null);
        if (language == null) {
            return defaultLocale;
        }
        return new Locale(language, prefs.getString("country_key", ""), prefs.getString("variant_key", ""));
    }

    /** Stores the locale. */
    public void b(Locale locale) {
        prefs.edit()
                .putString("language_key", locale.getLanguage())
                .putString("country_key", locale.getCountry())
                .putString("variant_key", locale.getVariant())
                .apply();
    }
}
