// Stand-in for ExoPlayer's MediaPeriodQueue (its analytics collector field is private), under the
// minified name the copied TaskRunnable uses.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;

public class v_2 {
    public final AnalyticsCollector c;

    public v_2(AnalyticsCollector c) {
        this.c = c;
    }
}
