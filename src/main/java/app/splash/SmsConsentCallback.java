/*
 * Receives the SMS user-consent intent for a VerifyActivity and launches it for a result; when the
 * intent cannot be launched or the request fails, a toast asks the user to type the OTP manually.
 */
package app.splash;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.widget.Toast;

import com.caltalio.krishidoctor.ui.VerifyActivity;

import app.network.ApiCallback;
import io.reactivex.disposables.Disposable;
import app.network.CallbackDefaults;
import timber.log.Timber;

public class SmsConsentCallback implements ApiCallback {
    public final VerifyActivity activity;

    public SmsConsentCallback(VerifyActivity activity){
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        try{
            // 461: request code for the SMS user-consent screen
            activity.startActivityForResult((Intent) response, 461);
        } catch (ActivityNotFoundException e){
            // Reached when no activity on the device can handle the consent intent; the user must
            // then enter the code by hand.
            Toast.makeText(activity, "SMS consent intent, Please enter OTP Manually",
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSubscribe(Disposable errorResponse) {
        // Nothing is shown at subscription; the disposable is handed to
        // CallbackDefaults.onApiError.
        CallbackDefaults.onApiError(this, errorResponse);
    }

    @Override
    public void onError(Throwable trace) {
        // The error is logged, then the user gets the same manual-entry toast as above.
        Timber.e(trace, "\nSomething went wrong!");
        Toast.makeText(activity, "SMS consent intent, Please enter OTP Manually",
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
        CallbackDefaults.onComplete(this);
    }
}
