/*
 * One click listener class serves both buttons of RationalPermissionDialog2: type 0 dismisses the
 * dialog and reports TRUE to its onDecision callback, and any other type dismisses and reports
 * FALSE.
 */
package dialog;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final RationalPermissionDialog2 dialog;

    public DialogClickListener(RationalPermissionDialog2 rationalPermissionDialog2, int i) {
        this.type = i;
        this.dialog = rationalPermissionDialog2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                RationalPermissionDialog2 dialog = this.dialog;
                // The dismiss runs before the callback, so the decision handler always sees a
                // dialog that is already closing.
                dialog.dismiss();
                dialog.onDecision.invoke(dialog, Boolean.TRUE);
                return;
            }
            default: {
                RationalPermissionDialog2 dialog = this.dialog;
                dialog.dismiss();
                dialog.onDecision.invoke(dialog, Boolean.FALSE);
                return;
            }
        }
    }
}
