// Stand-in for CameraX's FocusMeteringAction (not served), under its minified name.
package androidx.camera.core;

public class z_2 {
}
