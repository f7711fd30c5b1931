// Stand-in for CameraX Preview's surface-request lambda (not served): hands the request to the
// surface provider.
package dispatch;

import androidx.camera.core.f1_2;
import androidx.camera.core.r1_2;

public final class ResultNotifier implements Runnable {
    private final f1_2.e_2 listener;
    private final r1_2 request;

    public ResultNotifier(f1_2.e_2 listener, r1_2 request) {
        this.listener = listener;
        this.request = request;
    }

    @Override
    public void run() {
        listener.a(request);
    }
}
