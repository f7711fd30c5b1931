package androidx.camera.core;

public final class g0_2
implements Runnable {
    /**
     * Stateless shared instance. Reading m0_2.z forces m0_2 to be initialized if it is not yet.
     */
    public static final g0_2 j = new g0_2();

    @Override
    public final void run() {
        // Only reads m0_2.z; the value is not used.
        m0_2.h_2 ignored = m0_2.z;
    }
}
