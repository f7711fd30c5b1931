// Stand-in for ExoPlayer's Id3Decoder with its FramePredicate (helper names used by the copied h0_2).
package tags;

public final class TagDecoder {
    private TagDecoder() {
    }

    public interface TagPredicate {
        boolean isMatchingTag(int majorVersion, int id0, int id1, int id2, int id3);
    }
}
