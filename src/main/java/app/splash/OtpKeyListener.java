/*
 * Key handler for one OTP digit box in VerifyActivity, moving focus across the activity's
 * digitFields array by this box's position. It acts only on key-down: delete in an empty box steps
 * back, and a digit typed into a box that already holds one spills into the next box.
 */
package app.splash;

import android.view.KeyEvent;
import android.view.View;

import com.caltalio.krishidoctor.customviews.OTPEditText;
import com.caltalio.krishidoctor.ui.VerifyActivity;

public final class OtpKeyListener implements View.OnKeyListener {
    public final VerifyActivity activity;
    public final int position;
    public final OTPEditText editText;

    public OtpKeyListener(VerifyActivity activity, int position, OTPEditText editText) {
        super();
        this.activity = activity;
        this.position = position;
        this.editText = editText;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean result = false;
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return result;
        }
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            // Backspace in an empty box at position 3 moves focus to box 2 and clears it; box 0
            // has no box before it.
            if (position > 0 && activity.digitFields[position].getText().toString().length() == 0) {
                activity.digitFields[position - 1].requestFocus();
                activity.digitFields[position - 1].setText("");
                result = true;
            }
        } else {
            if (position < 5 && (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9)
                    && editText.getText().toString().length() == 1) {
                activity.digitFields[position + 1].requestFocus();
                // KEYCODE_0 to KEYCODE_9 are consecutive, so KEYCODE_7 minus KEYCODE_0 gives 7,
                // the digit written into the next box. Position 5 is the last box and never
                // spills.
                activity.digitFields[position + 1].setText(String.valueOf(keyCode - KeyEvent.KEYCODE_0));
                result = true;
            }
        }
        // True marks the key as consumed, so the view does no default handling of it.
        return result;
    }
}
