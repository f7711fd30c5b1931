// Stand-in for CameraX's ImageInfo base (androidx.camera.core.ImmutableImageInfo; CameraX is not
// served), under the minified name the in-tree androidx.camera.core.f_2 extends: tag, timestamp,
// rotation.
package androidx.camera.core;

public abstract class a1_2 {
    public abstract Object a();

    public abstract long b();

    public abstract int c();
}
