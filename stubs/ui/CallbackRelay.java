// Stand-in for Retrofit's ExecutorCallbackCall (package-private in retrofit2) and its callback relay,
// under the names the copied TaskRunnable uses: this$0 is the executor call, delegate the wrapped
// call.
package ui;

import java.io.IOException;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CallbackRelay {
    public final ExecutorCall this$0;

    public CallbackRelay(ExecutorCall outer) {
        this.this$0 = outer;
    }

    public static final class ExecutorCall<T> implements Call<T> {
        public final Call<T> delegate;

        public ExecutorCall(Call<T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public Response<T> execute() throws IOException {
            return delegate.execute();
        }

        @Override
        public void enqueue(Callback<T> callback) {
            delegate.enqueue(callback);
        }

        @Override
        public boolean isExecuted() {
            return delegate.isExecuted();
        }

        @Override
        public void cancel() {
            delegate.cancel();
        }

        @Override
        public boolean isCanceled() {
            return delegate.isCanceled();
        }

        @Override
        public Call<T> clone() {
            return new ExecutorCall<>(delegate.clone());
        }

        @Override
        public Request request() {
            return delegate.request();
        }

        @Override
        public Timeout timeout() {
            return delegate.timeout();
        }
    }
}
