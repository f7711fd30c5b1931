/*
 * Handles the network result of submitting a query from SendQueryDialogFragment. Each of the three
 * result methods hides the dialog's progress overlay and makes the dialog cancelable again.
 * Success also shows a confirmation toast and dismisses the dialog, a thrown error shows a retry
 * toast and leaves it open, and an API error does neither.
 */
package dialog;

import android.content.Context;
import android.widget.Toast;

import app.network.ApiCallback;
import app.network.CallbackDefaults;

import logging.Logger2;

import org.json.JSONObject;

public class QueryResponseCallback implements ApiCallback {
    public final SendQueryDialogFragment dialog;
    public final Context context;

    public QueryResponseCallback(SendQueryDialogFragment sendQueryDialogFragment, Context context) {
        this.dialog = sendQueryDialogFragment;
        this.context = context;
    }

    @Override
    public void onApiError(com.androidnetworking.error.ANError errorResponse) {
        // 8 is View.GONE.
        this.dialog.progressBar.setVisibility(8);
        this.dialog.setCancelable(true);
    }

    @Override
    public void onSuccess(Object obj) {
        // The response must be a JSONObject; any other type throws ClassCastException here.
        Logger2.log("QUERY RESPONSE: %s", ((JSONObject) obj).toString());
        this.dialog.progressBar.setVisibility(8);
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.context, "Your query has been submitted", 0).show();
        this.dialog.setCancelable(true);
        this.dialog.dismiss();
    }

    @Override
    public void onError(Throwable th) {
        this.dialog.progressBar.setVisibility(8);
        this.dialog.setCancelable(true);
        Toast.makeText(this.context, "Some error occurred. Please retry", 0).show();
    }

    @Override
    public void onComplete() {
        // Delegates to the shared default handling.
        CallbackDefaults.onComplete(this);
    }
}
