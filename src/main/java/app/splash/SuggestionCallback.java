/*
 * Tracks a suggestion submission for a SuggestionActivity: onSubscribe shows the progress
 * container and sets isSubmitting, and either outcome hides it and clears the flag. Toasts use the
 * separate context field.
 */
package app.splash;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.caltalio.krishidoctor.ui.SuggestionActivity;

import app.network.ApiCallback;
import app.network.CallbackDefaults;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

import org.json.JSONObject;

public class SuggestionCallback implements ApiCallback {
    public final SuggestionActivity activity;
    public final Context context;

    public SuggestionCallback(SuggestionActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onSuccess(Object response) {
        Timber.d("QUERY RESPONSE: %s", ((JSONObject) response).toString());

        activity.progressBarContainer.setVisibility(View.GONE);
        activity.isSubmitting = false;
        Toast.makeText(context, "Your query has been submitted", Toast.LENGTH_SHORT).show();
        // Only success closes the screen, through finishWithResult(true, false); on error the
        // activity stays open so the user can retry.
        activity.finishWithResult(true, false);
    }

    @Override
    public void onError(Throwable trace) {
        activity.progressBarContainer.setVisibility(View.GONE);
        activity.isSubmitting = false;
        Toast.makeText(context, "Some error occurred. Please retry",
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
        CallbackDefaults.onComplete(this);
    }

    @Override
    public void onSubscribe(Disposable errorResponse) {
        activity.progressBarContainer.setVisibility(View.VISIBLE);
        // isSubmitting stays true until onSuccess or onError runs.
        activity.isSubmitting = true;
    }
}
