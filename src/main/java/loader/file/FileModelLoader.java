package loader.file;

import com.bumptech.glide.load.f_2;

import java.io.File;
import java.io.IOException;

import options.Options;

import core.DataFetcher;

/**
 * 文件作为Model
 */
public class FileModelLoader implements f_2<File, Object> {

    /**
     * Every File gets a fetcher that returns that File. Width, height and options are ignored.
     */
    @Override
    public DataFetcher<Object> a(File file, int width, int height, Options options) throws IOException {
        return new FileFetcher(file);
    }

    /**
     * Returns true for every File and options value.
     */
    @Override
    public boolean b(File file, Options options) throws IOException {
        return true;
    }
}
