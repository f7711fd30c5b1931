/*
 * Glide loader that turns any GlideUrl into an HTTP fetch. Each buildLoadData call first swaps the
 * requested url for an equal one already held in the ModelCache, or stores the new one if none is
 * there. It then pairs that url with an HttpUrlFetcher that uses the TIMEOUT option. The Factory
 * owns one cache and passes it to every loader it builds, so all of those loaders share it.
 */
package app.loader;

import androidx.annotation.NonNull;

import java.io.InputStream;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import model.ModelCache;

public class HttpGlideUrlLoader implements ModelLoader<GlideUrl, InputStream>{
    /**
     * An in-memory option with a default of 2500, read for each request as the fetcher's timeout.
     * Memory options do not change disk cache keys.
     */
    public static final Option<Integer> TIMEOUT = Option.memory("com.bumptech.glide.load.model.stream"
            + ".HttpGlideUrlLoader.Timeout", 2500);

    public final ModelCache<GlideUrl, GlideUrl> modelCache;

    public HttpGlideUrlLoader(ModelCache<GlideUrl, GlideUrl> modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public boolean handles(@NonNull GlideUrl url) {
        // Accepts every GlideUrl, so this loader never turns a url away.
        return true;
    }


    @Override
    public LoadData<InputStream> buildLoadData(@NonNull GlideUrl model,
                                               int width,
                                               int height,
                                               @NonNull Options options){
        GlideUrl url = model;
        if (modelCache != null) {
            // Look up an equal cached url; cache this one when none is found
            ModelCache.CacheKey key = ModelCache.CacheKey.obtain(model, 0, 0);
            Object cached = modelCache.cache.get(key);
            // The lookup key is pooled and goes back to the pool here, so the put below must
            // obtain a fresh key rather than reuse this one.
            key.release();
            GlideUrl cachedUrl = (GlideUrl) cached;
            if (cachedUrl == null) {
                modelCache.cache.put(ModelCache.CacheKey.obtain(model, 0, 0), model);
            } else {
                url = cachedUrl;
            }
        }
        // Unboxes the Integer; when TIMEOUT is unset, the default of 2500 applies.
        int timeout = options.get(TIMEOUT);
        return new LoadData<>(url, new HttpUrlFetcher(url, timeout));
    }


    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        public final ModelCache<GlideUrl, GlideUrl> modelCache = new ModelCache<>(500L);

        @NonNull
        @Override
        public ModelLoader<GlideUrl, InputStream> build(
                MultiModelLoaderFactory multiFactory) {
            return new HttpGlideUrlLoader(modelCache);
        }

        @Override
        public void teardown() {}
    }


}
