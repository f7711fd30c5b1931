/*
 * Continues the sign-in flow after the API token request started by SignInCallback. While the
 * request runs a fetching-token snackbar is shown; on success the reply itself is not read, and a
 * GET for the user history is built with session headers and handed to UserHistoryCallback, which
 * wraps the activity's syncCallback. On failure the snackbar is dismissed and a token-failure
 * message is shown.
 */
package app.splash;

import com.caltalio.krishidoctor.ui.VerifyActivity;
import com.krishe.nidaan.R;

import app.network.ApiCallback;
import io.reactivex.disposables.Disposable;
import app.network.CallbackDefaults;
import app.network.KrishiApi;
import app.network.UserHistoryCallback;
import app.network.ViewUtils2;
import prefs.SessionPrefs;
import com.rx2androidnetworking.Rx2ANRequest;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TokenFetchCallback implements ApiCallback {
    public final VerifyActivity activity;

    public TokenFetchCallback(VerifyActivity activity) {
        this.activity = activity;
    }

    // Once the token is in place, request the user's history with the session headers.
    @Override
    public void onSuccess(Object response) {
        ApiCallback syncCallback = activity.syncCallback;
        String url = KrishiApi.buildUrl("/partner/get_user_history/");
        Rx2ANRequest.GetRequestBuilder requestBuilder = new Rx2ANRequest.GetRequestBuilder(url);
        requestBuilder.addHeaders("Content-Type", "application/json");
        requestBuilder.addHeaders("Version", "vr_cnt");
        // Session id, user id and token are all read from SessionPrefs at this moment, so they
        // reflect whatever has been stored there by then.
        requestBuilder.addHeaders("SESSION_ID", SessionPrefs.getSessionId(activity));
        requestBuilder.addHeaders("User Id", SessionPrefs.getUserId(activity));
        requestBuilder.addHeaders("token", SessionPrefs.getToken(activity));
        // The request runs on the io scheduler and its result is delivered on the Android main
        // thread.
        new Rx2ANRequest(requestBuilder).getJSONObjectObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new UserHistoryCallback(syncCallback));
    }

    @Override
    public void onError(Throwable trace) {
        VerifyActivity.dismissSnackbar(activity);
        ViewUtils2.showMessage(activity.parentContainer, activity.getString(R.string.toast_fetch_token_failed), false);
    }

    @Override
    public void onComplete() {
        CallbackDefaults.onComplete(this);
    }

    @Override
    public void onSubscribe(Disposable errorResponse) {
        VerifyActivity.showSnackbar(activity, activity.getString(R.string.toast_fetching_token));
    }
}
