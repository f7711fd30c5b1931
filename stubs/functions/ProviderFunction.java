// Stand-in for CameraX's ProcessCameraProvider.getInstance mapping lambda (not served): maps the
// CameraX instance to the provider the camera screen binds to, which here is that instance.
package functions;

import androidx.arch.core.util.Function;

public final class ProviderFunction implements Function<Object, Object> {
    public static final ProviderFunction INSTANCE = new ProviderFunction();

    @Override
    public Object apply(Object cameraX) {
        return cameraX;
    }
}
