package app.network;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.Disposable;

/**
 * The plain listener of an API call, which every Rx Observer wrapper forwards to. onSubscribe runs
 * when the request starts. Each method does nothing unless overridden.
 */
public interface ApiCallback {
    default void onSubscribe(Disposable d) {
    }

    default void onSuccess(Object o) {
    }

    default void onError(Throwable e) {
    }

    default void onComplete() {
    }

    default void onApiError(ANError error) {
    }
}
