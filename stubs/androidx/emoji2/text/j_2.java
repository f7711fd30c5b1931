// Stand-in for emoji2's FontRequestEmojiCompatConfig, under the minified name the copied
// TaskRunnable uses; b_2 is its FontRequestMetadataLoader (lock d, executor f). No font provider
// runs here, so a load reports a failure to the callback.
package androidx.emoji2.text;

import java.util.concurrent.Executor;

public final class j_2 {
    private j_2() {
    }

    public static class b_2 implements e_2.i_2 {
        public final Object d = new Object();
        public Executor f;

        @Override
        public void a(e_2.h_2 callback) {
            Runnable fail = () -> callback.a(new RuntimeException("No font provider to load emoji metadata from."));
            synchronized (d) {
                if (f != null) {
                    f.execute(fail);
                    return;
                }
            }
            fail.run();
        }
    }
}
