/*
 * Contract for turning a Glide resource of type Z into a resource of type R.
 */
package transcode;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Options;

public interface ResourceTranscoder<Z, R> {
    Resource<R> transcode(Resource<Z> dataFetcher, Options options);
}
