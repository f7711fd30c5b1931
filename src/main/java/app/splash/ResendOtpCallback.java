package app.splash;

import com.caltalio.krishidoctor.ui.VerifyActivity;
import com.krishe.nidaan.R;

import app.network.ApiCallback;
import app.network.CallbackDefaults;
import app.network.ViewUtils2;
import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

/**
 * Handles the reply to a resent OTP request: on success the resend link is disabled again and the
 * countdown restarts; otherwise the server's status (or the generic error) is shown.
 */
public class ResendOtpCallback implements ApiCallback {
    public final VerifyActivity activity;

    public ResendOtpCallback(VerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        VerifyActivity.showSnackbar(activity, activity.getString(R.string.toast_please_wait));
    }

    @Override
    public void onSuccess(Object response) {
        VerifyActivity.dismissSnackbar(activity);
        String status = ((JSONObject) response).optString("Status");
        if (status.equals("Success")) {
            activity.resendOtpView.setEnabled(false);
            activity.startResendTimer(activity.resendTimeoutMillis);
        } else if (!status.equals("")) {
            ViewUtils2.showMessage(activity.parentContainer, status, false);
        } else {
            ViewUtils2.showMessage(activity.parentContainer, activity.getString(R.string.toast_unknown_error), false);
        }
    }

    @Override
    public void onError(Throwable trace) {
        VerifyActivity.dismissSnackbar(activity);
        ViewUtils2.showMessage(activity.parentContainer, activity.getString(R.string.toast_unknown_error), false);
    }

    @Override
    public void onComplete() {
        CallbackDefaults.onComplete(this);
    }
}
