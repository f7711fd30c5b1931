package app.splash;

import com.caltalio.krishidoctor.ui.VerifyActivity;
import com.krishe.nidaan.R;

import app.network.ApiCallback;
import app.network.CallbackDefaults;
import app.network.KrishiApi;
import app.network.UserHistoryCallback;
import app.network.ViewUtils2;
import prefs.SessionPrefs;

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
        fg.a_2.d_2 requestBuilder = new fg.a_2.d_2(url);
        // Header names, including the space in "User Id", are sent exactly as written; values are
        // read from SessionPrefs at the moment of this call.
        requestBuilder.a("Content-Type", "application/json");
        requestBuilder.f.put("Version", "vr_cnt");
        requestBuilder.f.put("SESSION_ID", SessionPrefs.getSessionId(activity));
        requestBuilder.f.put("User Id", SessionPrefs.getUserId(activity));
        requestBuilder.f.put("token", SessionPrefs.getToken(activity));
        // The history result goes to a UserHistoryCallback built around the activity's
        // syncCallback.
        new fg.a_2(requestBuilder).j().e(dh.a_2.a).b(qg.a_2.a()).c(new UserHistoryCallback(syncCallback));
    }

    @Override
    public void onError(Throwable trace) {
        // A failed token fetch dismisses the snackbar and shows a message; no history is
        // requested.
        VerifyActivity.dismissSnackbar(activity);
        ViewUtils2.showMessage(activity.parentContainer, activity.getString(R.string.toast_fetch_token_failed), false);
    }

    @Override
    public void onComplete() {
        CallbackDefaults.onComplete(this);
    }

    @Override
    public void onApiError(rg.b_2 errorResponse) {
        // Shows the fetching-token snackbar, which onError dismisses.
        VerifyActivity.showSnackbar(activity, activity.getString(R.string.toast_fetching_token));
    }
}
