/*
 * An edit text that keeps the cursor pinned at the end of its text and turns a soft keyboard's
 * one-character backspace into DEL key events. The input connection handed to the keyboard is
 * wrapped, so key listeners on this view see backspace even when the keyboard deletes through the
 * connection instead of sending keys.
 */
package com.caltalio.krishidoctor.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

public class OTPEditText extends AppCompatEditText {

    public OTPEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        return new BackspaceInterceptConnection(super.onCreateInputConnection(editorInfo), true);
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        //Force position to end of the current editText length.
        CharSequence text = getText();
        if (text == null || (selStart == text.length() && selEnd == text.length())) {
            super.onSelectionChanged(selStart, selEnd);
            return;
        }

        // Moving the selection calls this method again with both ends at the length, which then
        // takes the branch above and stops the loop.
        setSelection(text.length(), text.length());
    }

    public class BackspaceInterceptConnection extends InputConnectionWrapper {

        public BackspaceInterceptConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            if (beforeLength == 1 && afterLength == 0) {
                // Only the one-before, none-after delete is rewritten; if the down event is not
                // accepted, the && skips the up event and false is returned.
                return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                        && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            }
            return super.deleteSurroundingText(beforeLength, afterLength);
        }
    }
}
