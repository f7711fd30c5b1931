// Stand-in for emoji2's EmojiCompat nested types under the minified names the copied TaskRunnable
// uses (the served emoji2 keeps the loader behind protected members): c_2 is EmojiCompat.Config
// with its metadata loader (a), h_2 the MetadataRepoLoaderCallback, i_2 the MetadataRepoLoader.
package androidx.emoji2.text;

public final class e_2 {
    private e_2() {
    }

    public static class c_2 {
        public final i_2 a;

        public c_2(i_2 loader) {
            this.a = loader;
        }
    }

    public abstract static class h_2 {
        public abstract void a(Throwable throwable);

        public abstract void b(MetadataRepo repo);
    }

    public interface i_2 {
        void a(h_2 callback);
    }
}
