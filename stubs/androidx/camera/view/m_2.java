// Stand-in for CameraX view's TextureViewImplementation (not served), under its minified name: the
// surface-not-in-use listener (k) and the pending surface release future (f).
package androidx.camera.view;

import com.google.common.util.concurrent.ListenableFuture;

public class m_2 extends f_2 {
    public f_2.a_2 k;
    public ListenableFuture f;
}
