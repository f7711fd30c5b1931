// Stand-in for ExoPlayer's DeviceInfo (minified name used by the copied h0_2).
package com.google.android.exoplayer2;

public final class j_2 implements g_2 {
    public final int playbackType;
    public final int minVolume;
    public final int maxVolume;

    public j_2(int playbackType, int minVolume, int maxVolume) {
        this.playbackType = playbackType;
        this.minVolume = minVolume;
        this.maxVolume = maxVolume;
    }

    public static String a(int field) {
        return Creators.key(field);
    }
}
