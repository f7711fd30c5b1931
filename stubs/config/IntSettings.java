// Stand-in for ExoPlayer's AudioAttributes (helper name used by the copied h0_2).
package config;

import com.google.android.exoplayer2.g_2;

public final class IntSettings implements g_2 {
    public final int contentType;
    public final int flags;
    public final int usage;
    public final int allowedCapturePolicy;
    public final int spatializationBehavior;

    public IntSettings(int contentType, int flags, int usage, int allowedCapturePolicy, int spatializationBehavior, Object unused) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
        this.allowedCapturePolicy = allowedCapturePolicy;
        this.spatializationBehavior = spatializationBehavior;
    }

    public static String keyFor(int field) {
        return Integer.toString(field, 36);
    }
}
