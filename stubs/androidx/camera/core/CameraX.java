// Stand-in for CameraX's CameraX singleton (not served), by the real name the copied MultiTask uses.
package androidx.camera.core;

public class CameraX {
}
