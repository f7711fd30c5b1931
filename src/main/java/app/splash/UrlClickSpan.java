/*
 * Clickable span wrapping a URLSpan from LoginActivity text, so that a tap shows the link in a
 * WebViewDialogFragment over the activity.
 */
package app.splash;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import com.caltalio.krishidoctor.ui.LoginActivity;

import dialog.WebViewDialogFragment;
import timber.log.Timber;

public class UrlClickSpan extends ClickableSpan {
    public final LoginActivity activity;
    public final URLSpan span;

    public UrlClickSpan(LoginActivity activity, URLSpan urlSpan) {
        super();
        this.activity = activity;
        span = urlSpan;
    }

    // Opens the link, with "/mobilebasic" appended, in an in-app web dialog.
    @Override
    public void onClick(View widget) {
        Timber.d("clicked: " + span.toString());
        // A link ending in /d/abc becomes /d/abc/mobilebasic; the suffix is appended to the URL
        // exactly as the span holds it.
        String targetUrl = span.getURL() + "/mobilebasic";
        WebViewDialogFragment webDialog = new WebViewDialogFragment();
        Bundle bundle = new Bundle();
        // The dialog reads the URL from this argument key, and it is shown with its class's simple
        // name as the fragment tag.
        bundle.putString("com.caltalio.krishidoctor.ui.dialogs.TARGET_URL", targetUrl);
        webDialog.setArguments(bundle);
        webDialog.show(activity.getSupportFragmentManager(), WebViewDialogFragment.class.getSimpleName());
    }
}
