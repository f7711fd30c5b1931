// Stand-in for CameraX's Futures.transform function adapter (not served): applies a plain function.
package futures;

import androidx.arch.core.util.Function;

public final class FunctionAdapter {
    public final Function function;

    public FunctionAdapter(Function function) {
        this.function = function;
    }

    @SuppressWarnings("unchecked")
    public Object apply(Object input) {
        return function.apply(input);
    }
}
