// Stand-in for ExoPlayer's TrackGroup (minified name used by the copied HomeCallbacks): an id and its
// formats.
package w9;

import com.google.android.exoplayer2.g_2;
import com.google.android.exoplayer2.p_2;

public final class m0_2 implements g_2 {
    public final String id;
    public final p_2[] formats;

    public m0_2(String id, p_2[] formats) {
        if (formats.length == 0) {
            throw new IllegalArgumentException("A track group needs at least one format");
        }
        this.id = id;
        this.formats = formats;
    }

    public static String b(int field) {
        return Integer.toString(field, 36);
    }
}
