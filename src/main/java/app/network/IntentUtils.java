package app.network;

import android.content.Context;
import android.content.Intent;

/** Starting screens. */
public final class IntentUtils {
    private IntentUtils() {
    }

    /** Starts the intent from the given (application) context as a new task that clears the old one. */
    public static void startFreshActivity(Intent intent, Context context) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
