// Stand-in for CameraX's ChainingListenableFuture (not served): run as a listener of the input
// future, it applies the adapter to the input's value and completes result with it.
package futures;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.ExecutionException;

public final class ChainedFuture implements Runnable {
    private final FunctionAdapter adapter;
    private final ListenableFuture input;
    public final SettableFuture<Object> result = SettableFuture.create();

    public ChainedFuture(FunctionAdapter adapter, ListenableFuture input) {
        this.adapter = adapter;
        this.input = input;
    }

    @Override
    public void run() {
        try {
            result.set(adapter.apply(input.get()));
        } catch (ExecutionException e) {
            result.setException(e.getCause());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            result.setException(e);
        } catch (RuntimeException e) {
            result.setException(e);
        }
    }
}
