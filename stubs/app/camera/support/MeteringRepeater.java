// Stand-in for CameraX camera2's MeteringRepeatingSession (not served): its debug-log switch.
package app.camera.support;

public final class MeteringRepeater {
    public static boolean debug;

    private MeteringRepeater() {
    }
}
