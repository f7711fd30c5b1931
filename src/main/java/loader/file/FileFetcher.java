/*
 * Wraps a non-null File as a Glide Resource. A null argument throws NullPointerException, and
 * recycle frees nothing because no extra memory is held.
 */
package loader.file;

import java.io.File;
import java.util.Objects;

import com.bumptech.glide.load.engine.Resource;

/**
 * 包装{@link File}的资源
 */
public class FileFetcher implements Resource<Object> {
    public final Object file;

    public FileFetcher(File file) {
        this.file = Objects.requireNonNull(file, "Argument must not be null");
    }

    @Override
    public void recycle() {

    }

    @Override
    public Class getResourceClass() {
        return file.getClass();
    }

    @Override
    public final Object get() {
        return file;
    }

    @Override
    public final int getSize() {
        // Each wrapped file counts as size 1, whatever the length of the file on disk.
        return 1;
    }
}
