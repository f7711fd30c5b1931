// Stand-in for CameraX view's PreviewStreamStateObserver (not served), under its minified name: the
// pending flow future (e) and a(StreamState) that publishes the state to the view.
package androidx.camera.view;

import java.util.concurrent.Future;

public class d_2 {
    private final PreviewView view;
    public Future e;

    public d_2(PreviewView view) {
        this.view = view;
    }

    public void a(PreviewView.StreamState state) {
        view.streamState = state;
    }
}
