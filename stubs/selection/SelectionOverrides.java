// Stand-in for ExoPlayer's TrackSelectionOverrides (helper name used by the copied h0_2): overrides
// keyed by track group; Entry is one override, read from a bundle by CREATOR.
package selection;

import com.google.android.exoplayer2.g_2;
import com.google.common.collect.l0_2;

import java.util.Collections;
import java.util.Map;

import source.GroupKey;

public final class SelectionOverrides implements g_2 {
    public static final SelectionOverrides DEFAULT = new SelectionOverrides(l0_2.j(0, new Object[0]));

    public final Map<GroupKey, Entry> overrides;

    public SelectionOverrides(Map overrides) {
        this.overrides = Collections.unmodifiableMap(overrides);
    }

    public static final class Entry implements g_2 {
        public static final g_2.a_2<Entry> CREATOR = bundle -> {
            String groupId = bundle.getString(Integer.toString(0, 36));
            return new Entry(groupId == null ? null : new GroupKey(groupId), bundle.getIntArray(Integer.toString(1, 36)));
        };

        public final GroupKey group;
        public final int[] trackIndices;

        public Entry(GroupKey group, int[] trackIndices) {
            this.group = group;
            this.trackIndices = trackIndices == null ? new int[0] : trackIndices;
        }
    }
}
