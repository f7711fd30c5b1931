/*
 * Identity transcoder: transcode returns the given resource unchanged, for cases where the input
 * and output types are the same.
 */
package transcode;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Options;

public class UnitTranscoder<Z> implements ResourceTranscoder<Z, Z> {
    /**
     * It holds no state, so one shared instance can serve every type.
     */
    public static final UnitTranscoder<?> UNIT_TRANSCODER = new UnitTranscoder<>();

    @Override
    public Resource<Z> transcode(Resource<Z> dataFetcher, Options options) {
        return dataFetcher;
    }
}
