/*
 * Future callback that, on success, posts a notification for the stored request to a listener on
 * that listener's own executor, and on failure calls a() on the request's g field.
 */
package androidx.camera.core;

import android.util.Pair;

import com.google.common.util.concurrent.FutureCallback;

import dispatch.ResultNotifier;

import java.util.concurrent.Executor;

public class g1_2
implements FutureCallback {
    public final r1_2 a;

    @Override
    public void onFailure(Throwable th) {
        this.a.g.a();
    }

    @Override
    public void onSuccess(Object object) {
        Pair pair = (Pair)object;
        // Nothing is posted unless the result is a non-null Pair whose listener and executor are
        // both non-null; a result of another type throws ClassCastException.
        if (pair != null) {
            f1_2.e_2 listener = (f1_2.e_2)pair.first;
            Executor executor = (Executor)pair.second;
            if (listener != null && executor != null) {
                r1_2 request = this.a;
                executor.execute(new ResultNotifier(listener, request));
            }
        }
    }

    /**
     * The owner argument is not kept.
     */
    public g1_2(f1_2 owner, r1_2 request) {
        this.a = request;
    }
}
