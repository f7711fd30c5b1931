/*
 * Receives the result of the login OTP request for a LoginActivity. onSubscribe runs first,
 * setting isLoading and replacing any showing snackbar with a logging-in one; onSuccess and
 * onError then clear isLoading and dismiss that snackbar. On a "Success" status the name and phone
 * are saved and the verification screen is opened; otherwise a message is shown in the activity's
 * parent container.
 */
package app.splash;

import android.content.Intent;
import android.content.SharedPreferences;

import com.caltalio.krishidoctor.ui.LoginActivity;
import com.caltalio.krishidoctor.ui.VerifyActivity;
import com.krishe.nidaan.R;

import app.network.ApiCallback;
import io.reactivex.disposables.Disposable;
import app.network.CallbackDefaults;
import app.network.ViewUtils2;

import org.json.JSONException;
import timber.log.Timber;
import org.json.JSONObject;

public class LoginOtpCallback implements ApiCallback {
    public final LoginActivity activity;
    public final String phone;
    public final String name;

    public LoginOtpCallback(LoginActivity activity, String phone, String name) {
        this.activity = activity;
        this.phone = phone;
        this.name = name;
    }
    @Override
    public void onSuccess(Object response) {
        JSONObject reply = (JSONObject) response;
        Timber.d("OTP: %s", reply.toString());
        try {
            // The Status field is stored on the activity; if it is missing, pendingInput keeps the
            // value it had before and the checks below use that.
            activity.pendingInput = reply.getString("Status");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        activity.isLoading = false;

        // Dismiss the progress snackbar if it is still showing.
        if (activity.snackbar != null && activity.snackbar.isShown()) {
            activity.snackbar.dismiss();
        }

        if (activity.pendingInput.equals("Success")) {
            // Mode 0 is private mode; name and phone go to the same preferences file through
            // separate editors, each applied on its own.
            SharedPreferences.Editor nameEditor = activity.getSharedPreferences("com.caltalio.krishidoctor.USER_DETAILS", 0).edit();
            nameEditor.putString("key_user_name", name);
            nameEditor.apply();
            SharedPreferences.Editor phoneEditor = activity.getSharedPreferences("com.caltalio.krishidoctor.USER_DETAILS", 0).edit();
            phoneEditor.putString("key_user_phone", phone);
            phoneEditor.apply();

            Intent intent = new Intent(activity, VerifyActivity.class);
            intent.putExtra("name", name);
            intent.putExtra("phone", phone);
            // The otp extra is an empty string; no code is passed on from this screen.
            intent.putExtra("otp", "");

            activity.startActivity(intent);
            return;
        }

        // Any other non-empty status is shown to the user as the server sent it; an empty one
        // falls back to the generic error text.
        if (!activity.pendingInput.equals("")) {
            ViewUtils2.showMessage(activity.parentContainer, activity.pendingInput, true);
            return;
        }
        ViewUtils2.showMessage(activity.parentContainer, activity.getString(R.string.toast_unknown_error), true);
    }

    @Override
    public void onError(Throwable trace) {
        activity.isLoading = false;

        if (activity.snackbar != null && activity.snackbar.isShown()) {
            activity.snackbar.dismiss();
        }
        ViewUtils2.showMessage(activity.parentContainer, activity.getString(R.string.toast_unknown_error), true);
    }

    @Override
    public void onComplete() {
        CallbackDefaults.onComplete(this);
    }

    @Override
    public void onSubscribe(Disposable errorResponse) {
        activity.isLoading = true;
        if (activity.snackbar != null && activity.snackbar.isShown()) {
            activity.snackbar.dismiss();
        }
        // The snackbar is stored on the activity so that onSuccess and onError can dismiss it
        // later.
        activity.snackbar = ViewUtils2.createSnackbar(activity.parentContainer, activity,
                activity.getString(R.string.toast_logging_in));
        activity.snackbar.show();
    }
}
