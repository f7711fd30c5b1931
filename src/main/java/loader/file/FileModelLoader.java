/*
 * Decoder that accepts every File, since handles returns true, and wraps it unchanged in
 * FileFetcher, ignoring width, height and options.
 */
package loader.file;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;
import java.io.IOException;

import com.bumptech.glide.load.Options;

/**
 * 文件作为Model
 */
public class FileModelLoader implements ResourceDecoder<File, Object> {

    @Override
    public Resource<Object> decode(File file, int width, int height, Options options) throws IOException {
        return new FileFetcher(file);
    }

    @Override
    public boolean handles(File file, Options options) throws IOException {
        // No check on existence or type, so any File reaches decode.
        return true;
    }
}
