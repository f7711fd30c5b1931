// Stand-in for the CameraX use case held in the camera screen's preview field (not served), under
// its minified name.
package androidx.camera.core;

public class h_2 extends s1_2 {
}
