// Stand-in for ExoPlayer's TrackGroup as a selection-override key (helper name used by the copied
// h0_2).
package source;

public final class GroupKey {
    public final String id;

    public GroupKey(String id) {
        this.id = id;
    }
}
