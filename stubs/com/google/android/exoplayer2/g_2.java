// Stand-in for ExoPlayer's Bundleable, under the minified name the copied HomeCallbacks and h0_2 use
// (the minified creators they read carry members the served ExoPlayer keeps private); a_2 is
// Bundleable.Creator.
package com.google.android.exoplayer2;

import android.os.Bundle;

public interface g_2 {
    interface a_2<T extends g_2> {
        T g(Bundle bundle);
    }
}
