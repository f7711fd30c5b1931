package transcode;

import engine.DataFetcher;

import request.Options;

/**
 * Converts a fetched resource of type Z into one of type R.
 */
public interface ResourceTranscoder<Z, R> {
    DataFetcher<R> transcode(DataFetcher<Z> dataFetcher, Options options);
}
