package callback;

import com.caltalio.krishidoctor.ui.detail.DetailActivity;

import app.network.ApiCallback;
import logging.Logger2;

/**
 * Hears the answer to a rating sent from the detail page. The page closes as soon as the rating
 * is sent, so the answer is only logged.
 */
public class RatingCallbackImpl implements ApiCallback {
    public final DetailActivity activity;

    public RatingCallbackImpl(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        Logger2.log("RATING SAVED: %s", response);
    }

    @Override
    public void onError(Throwable e) {
        Logger2.log("RATING ERROR: %s", e.getMessage());
    }
}
