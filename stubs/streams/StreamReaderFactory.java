// Stand-in for ExoPlayer's DefaultTsPayloadReaderFactory (helper name used by the copied h0_2).
package streams;

public final class StreamReaderFactory {
    public final int flags;

    public StreamReaderFactory(int flags) {
        this.flags = flags;
    }
}
