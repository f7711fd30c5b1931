// Stand-in for emoji2's DefaultEmojiCompatConfig, under the minified name the copied TaskRunnable
// uses: a(Context) builds the font-request config, or returns null when no font provider is found
// (none is, here).
package androidx.emoji2.text;

import android.content.Context;
import android.content.Intent;

public final class c_2 {
    private c_2() {
    }

    public static e_2.c_2 a(Context context) {
        Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        if (context.getPackageManager().queryIntentContentProviders(intent, 0).isEmpty()) {
            return null;
        }
        return new e_2.c_2(new j_2.b_2());
    }
}
