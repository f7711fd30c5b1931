package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.network.ApiCallback;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * Hears the SMS User Consent broadcast: on success the listener gets the consent Intent to launch,
 * on time-out an error.
 */
public class SmsConsentReceiver extends BroadcastReceiver {
    public final ApiCallback listener;

    public SmsConsentReceiver(ApiCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        Bundle extras = intent.getExtras();
        Status status = extras == null ? null : (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status == null) {
            return;
        }
        if (status.getStatusCode() == CommonStatusCodes.SUCCESS) {
            listener.onSuccess(extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT));
        } else if (status.getStatusCode() == CommonStatusCodes.TIMEOUT) {
            listener.onError(new Exception("SMS consent timed out"));
        }
    }
}
