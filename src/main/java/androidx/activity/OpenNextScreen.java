package androidx.activity;

import android.content.Intent;

import com.caltalio.krishidoctor.ui.LanguageActivity;
import com.caltalio.krishidoctor.ui.SplashActivity;
import com.caltalio.krishidoctor.ui.home.HomeActivity;

import prefs.SessionPrefs;

/**
 * The step posted on its object once that object's work is done. On the splash screen (after the
 * session request, SplashLoadObserver) it opens the next screen and closes the splash: the language
 * picker as the onboarding step while no language is chosen, else the home screen.
 */
public final class OpenNextScreen implements Runnable {
    private final Object owner;

    public OpenNextScreen(Object owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner instanceof SplashActivity) {
            SplashActivity activity = (SplashActivity) owner;
            Intent intent;
            if (SessionPrefs.hasLanguagePreference(activity)) {
                intent = new Intent(activity, HomeActivity.class);
            } else {
                intent = new Intent(activity, LanguageActivity.class);
                intent.putExtra("com.caltalio.krishidoctor.KEY_EXTRA_ONBAORDING_LANGUAGE_SELECTION", true);
            }
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
