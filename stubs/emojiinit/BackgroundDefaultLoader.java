// Stand-in for emoji2's EmojiCompatInitializer.BackgroundDefaultLoader (named
// EmojiCompatInitializer.b_2 in the copied TaskRunnable; package-private in emoji2, and a nested
// name inside the served class can't be added): the loader's application context (a).
package emojiinit;

import android.content.Context;

public class BackgroundDefaultLoader {
    public final Context a;

    public BackgroundDefaultLoader(Context context) {
        this.a = context.getApplicationContext();
    }
}
