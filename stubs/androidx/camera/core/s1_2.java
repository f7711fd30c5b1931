// Stand-in for CameraX's UseCase (not served): q() detaches it from its camera.
package androidx.camera.core;

public class s1_2 {
    public boolean attached = true;

    public void q() {
        attached = false;
    }
}
