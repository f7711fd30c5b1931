package transcode;

import engine.DataFetcher;

import request.Options;

/**
 * Identity transcoder that returns the fetcher it was given. A single shared instance is enough.
 */
public class UnitTranscoder<Z> implements ResourceTranscoder<Z, Z> {
    public static final UnitTranscoder<?> UNIT_TRANSCODER = new UnitTranscoder<>();

    @Override
    public DataFetcher<Z> transcode(DataFetcher<Z> dataFetcher, Options options) {
        return dataFetcher;
    }
}
