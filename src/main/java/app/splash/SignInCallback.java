/*
 * Handles the sign-in reply after OTP verification for a VerifyActivity. onSubscribe sets
 * isVerifying and shows a snackbar; onSuccess reads the reply into the activity's fields, clears
 * isVerifying and dismisses the snackbar, then either completes the login or shows a message. On a
 * reply with a User Id it saves the login to preferences, logs analytics, requests the messaging
 * token, restarts the settings listener and asks for an API token, whose reply goes to
 * TokenFetchCallback.
 */
package app.splash;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.caltalio.krishidoctor.MyApplication;
import com.caltalio.krishidoctor.ui.VerifyActivity;
import com.google.firebase.messaging.FirebaseMessaging;
import com.krishe.nidaan.R;

import analytics.AnalyticsUtils;
import app.network.ApiCallback;
import io.reactivex.disposables.Disposable;
import app.network.CallbackDefaults;
import app.network.KrishiApi;
import app.network.ViewUtils2;

import org.json.JSONException;
import timber.log.Timber;
import org.json.JSONObject;

public class SignInCallback implements ApiCallback {
    public final VerifyActivity activity;
    public final String phone;

    public SignInCallback(VerifyActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onSuccess(Object response) {
        JSONObject reply = (JSONObject) response;
        Timber.d("SIGNIN: %s", reply.toString());

        // verifyFailed is set true exactly when the reply carries a User Id; the branches below
        // treat true as the signed-in path.
        if (reply.has("User Id")) {
            activity.verifyFailed = true;
            activity.verifyStatus = activity.getString(R.string.success);
        } else activity.verifyFailed = false;

        if (activity.verifyFailed) {
            try {
                // The user id and phone number are kept on the activity in otpPrefix and lastOtp,
                // which the saving step below reads; if User Id cannot be read as a string,
                // verifyFailed drops back to false.
                activity.otpPrefix = reply.getString("User Id");
                activity.lastOtp = phone;
            } catch (JSONException e) {
                e.printStackTrace();
                activity.verifyFailed = false;
            }
        } else {
            try {
                // Without a User Id the server's Error text becomes the message; if that is
                // missing too, the generic error text is used.
                activity.verifyStatus = reply.getString("Error");
            } catch (JSONException e) {
                e.printStackTrace();
                activity.verifyFailed = false;
                activity.verifyStatus = activity.getString(R.string.toast_unknown_error);
            }
        }
        // Checked apart from User Id, so this event depends only on a Success key being present.
        if (reply.has("Success")) {
            AnalyticsUtils.logEvent(activity, "RegistrationCompleted", null);
        }
        activity.isVerifying = false;
        VerifyActivity.dismissSnackbar(activity);

        if (activity.verifyFailed) {
            // Mode 0 is private mode; the logged-in flag, user id and phone each go through their
            // own editor to the same file.
            SharedPreferences.Editor loginEditor = activity.getSharedPreferences("com.caltalio.krishidoctor.USER_DETAILS", 0).edit();
            loginEditor.putBoolean("key_mag_user_logged_in", true);
            loginEditor.apply();
            SharedPreferences.Editor userIdEditor = activity.getSharedPreferences("com.caltalio.krishidoctor.USER_DETAILS", 0).edit();
            userIdEditor.putString("key_mag_user_id", activity.otpPrefix);
            userIdEditor.apply();
            SharedPreferences.Editor phoneEditor = activity.getSharedPreferences("com.caltalio.krishidoctor.USER_DETAILS", 0).edit();
            phoneEditor.putString("key_user_phone", activity.lastOtp);
            phoneEditor.apply();
            Bundle bundle2 = new Bundle();
            bundle2.putString("UserId", activity.otpPrefix);
            AnalyticsUtils.logEvent(activity, "RegistrationCode", bundle2);

            // The token task's result is handled by FcmTokenListener when the task completes.
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(new FcmTokenListener(activity));

            ((MyApplication) activity.getApplication()).stopSettingsListener();
            ((MyApplication) activity.getApplication()).startSettingsListener();
            // Last step of the signed-in path; TokenFetchCallback then shows its own snackbar and
            // goes on to request the user history.
            KrishiApi.fetchToken(new TokenFetchCallback(activity), activity);
            return;
        }

        if (!activity.verifyStatus.equals("")) {
            ViewUtils2.showMessage(activity.parentContainer, activity.verifyStatus, false);
            return;
        }

        ViewUtils2.showMessage(activity.parentContainer, activity.getString(R.string.toast_unknown_error), false);
    }

    @Override
    public void onError(Throwable trace) {
        activity.verifyFailed = false;
        activity.isVerifying = false;
        VerifyActivity.dismissSnackbar(activity);
        ViewUtils2.showMessage(activity.parentContainer, activity.getString(R.string.toast_unknown_error), false);
    }

    @Override
    public void onComplete() {
        CallbackDefaults.onComplete(this);
    }

    @Override
    public void onSubscribe(Disposable errorResponse) {
        activity.isVerifying = true;
        VerifyActivity.showSnackbar(activity, activity.getString(R.string.toast_logging_in));
    }
}
