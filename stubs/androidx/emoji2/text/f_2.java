// Stand-in for the metadata callback that emoji2's EmojiCompatInitializer.BackgroundDefaultLoader
// wraps around the caller's callback: it passes the result on and shuts the load executor down.
package androidx.emoji2.text;

import java.util.concurrent.ThreadPoolExecutor;

import emojiinit.BackgroundDefaultLoader;

public final class f_2 extends e_2.h_2 {
    private final BackgroundDefaultLoader loader;
    private final e_2.h_2 callback;
    private final ThreadPoolExecutor executor;

    public f_2(BackgroundDefaultLoader loader, e_2.h_2 callback, ThreadPoolExecutor executor) {
        this.loader = loader;
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void a(Throwable throwable) {
        try {
            callback.a(throwable);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void b(MetadataRepo repo) {
        try {
            callback.b(repo);
        } finally {
            executor.shutdown();
        }
    }
}
