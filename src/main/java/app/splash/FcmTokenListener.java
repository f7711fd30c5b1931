package app.splash;

import androidx.annotation.NonNull;

import com.caltalio.krishidoctor.ui.VerifyActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import timber.log.Timber;

/** Keeps the messaging token that was fetched after sign-in. */
public class FcmTokenListener implements OnCompleteListener<String> {
    public final VerifyActivity activity;

    public FcmTokenListener(VerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(@NonNull Task<String> task) {
        if (!task.isSuccessful()) {
            Timber.d(task.getException(), "FCM token fetch failed");
            return;
        }
        activity.getSharedPreferences("com.caltalio.krishidoctor.USER_DETAILS", 0).edit()
                .putString("preference_fcm_token_id", task.getResult()).apply();
    }
}
