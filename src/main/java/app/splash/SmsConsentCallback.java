package app.splash;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.widget.Toast;

import com.caltalio.krishidoctor.ui.VerifyActivity;

import app.network.ApiCallback;
import app.network.CallbackDefaults;

/**
 * Launches the SMS user-consent screen; when that fails, the user is told to type the OTP by hand.
 */
public class SmsConsentCallback implements ApiCallback {
    public final VerifyActivity activity;

    public SmsConsentCallback(VerifyActivity activity){
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        // The response must be an Intent; the result returns to the activity's onActivityResult
        // with request code 461.
        try{
            // 461: request code for the SMS user-consent screen
            activity.startActivityForResult((Intent) response, 461);
        } catch (ActivityNotFoundException e){
            Toast.makeText(activity, "SMS consent intent, Please enter OTP Manually",
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onApiError(rg.b_2 errorResponse) {
        CallbackDefaults.onApiError(this, errorResponse);
    }

    @Override
    public void onError(Throwable trace) {
        Object[] noArgs = new Object[0];
        // Every entry in zi.a_2.a receives the error, then the user gets the same manual-entry
        // toast as above.
        for (zi.a_2.b_2 tree : zi.a_2.a) {
            tree.d(trace, "\nSomething went wrong!", noArgs);
        }
        Toast.makeText(activity, "SMS consent intent, Please enter OTP Manually",
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
        CallbackDefaults.onComplete(this);
    }
}
