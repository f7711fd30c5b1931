/*
 * Click handler for RatingDialogFragment buttons, chosen by action code. Code 1 opens the app's
 * Play Store listing through an ACTION_VIEW intent and then dismisses; code 0 and every other code
 * only dismiss.
 */
package dialog;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.DialogFragment;

public final class SendQueryClickListener implements View.OnClickListener {
    public final int action;
    public final RatingDialogFragment dialog;

    public SendQueryClickListener(RatingDialogFragment ratingDialogFragment, int i) {
        this.action = i;
        this.dialog = ratingDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                DialogFragment dialog = this.dialog;
                dialog.dismiss();
                return;
            }
            case 1: {
                RatingDialogFragment dialog = this.dialog;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.krishe.nidaan"));
                // Started before dismiss so the fragment is still attached to its host when
                // startActivity runs.
                dialog.startActivity(intent);
                dialog.dismiss();
                return;
            }
            default: {
                DialogFragment dialog = this.dialog;
                dialog.dismiss();
                return;
            }
        }
    }
}
