// Stand-in for ExoPlayer's MediaItem (minified name used by the copied h0_2): id, clipping,
// playback, live configuration and metadata; e_2 is ClippingProperties, d_2 ClippingConfiguration
// (its creator), g_2 LiveConfiguration.
package com.google.android.exoplayer2;

import android.os.Bundle;

import common.BundleFactory;
import media.BundleDecoder;

public final class s_2 implements com.google.android.exoplayer2.g_2 {
    public final String mediaId;
    public final e_2 clippingProperties;
    public final Object playbackProperties;
    public final g_2 liveConfiguration;
    public final t_2 mediaMetadata;

    public s_2(String mediaId, e_2 clippingProperties, Object playbackProperties, g_2 liveConfiguration, t_2 mediaMetadata) {
        this.mediaId = mediaId;
        this.clippingProperties = clippingProperties;
        this.playbackProperties = playbackProperties;
        this.liveConfiguration = liveConfiguration;
        this.mediaMetadata = mediaMetadata;
    }

    public static String c(int field) {
        return Creators.key(field);
    }

    public static class d_2 implements com.google.android.exoplayer2.g_2 {
        public static final com.google.android.exoplayer2.g_2.a_2<e_2> o = new BundleFactory(0);

        public final long startPositionMs;
        public final long endPositionMs;

        public d_2(long startPositionMs, long endPositionMs) {
            this.startPositionMs = startPositionMs;
            this.endPositionMs = endPositionMs;
        }
    }

    public static final class e_2 extends d_2 {
        public static final e_2 p = new e_2(0L, Long.MIN_VALUE);

        public e_2(long startPositionMs, long endPositionMs) {
            super(startPositionMs, endPositionMs);
        }

        public static e_2 fromBundle(Bundle bundle) {
            return new e_2(bundle.getLong(Creators.key(0), 0L), bundle.getLong(Creators.key(1), Long.MIN_VALUE));
        }
    }

    public static final class g_2 implements com.google.android.exoplayer2.g_2 {
        public static final g_2 o = new g_2(-9223372036854775807L);
        public static final com.google.android.exoplayer2.g_2.a_2<g_2> p = new BundleDecoder(0);

        public final long targetOffsetMs;

        public g_2(long targetOffsetMs) {
            this.targetOffsetMs = targetOffsetMs;
        }

        public static g_2 fromBundle(Bundle bundle) {
            return new g_2(bundle.getLong(Creators.key(0), -9223372036854775807L));
        }
    }
}
