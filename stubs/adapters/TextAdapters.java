// Stand-in for the data-binding adapters library (not served here), under the minified name the
// bindings use: sets a TextView's text only when it changed.
package adapters;

import android.widget.TextView;

public final class TextAdapters {
    private TextAdapters() {
    }

    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        if (text != null && text.toString().contentEquals(old)) {
            return;
        }
        view.setText(text);
    }
}
