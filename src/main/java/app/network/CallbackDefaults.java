package app.network;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.Disposable;

/** ApiCallback's default handling, for implementers that call it explicitly: it does nothing. */
public final class CallbackDefaults {
    private CallbackDefaults() {
    }

    public static void onApiError(ApiCallback callback, Disposable d) {
    }

    public static void onApiError(ApiCallback callback, ANError error) {
    }

    public static void onComplete(ApiCallback callback) {
    }
}
