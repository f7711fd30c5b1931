// Stand-in for ExoPlayer's Id3 frame filter holder (helper name used by the copied h0_2): by default
// every frame matches.
package parser;

import tags.TagDecoder;

public final class TagReader {
    public static final TagDecoder.TagPredicate TAG_FILTER = (majorVersion, id0, id1, id2, id3) -> true;

    private TagReader() {
    }
}
