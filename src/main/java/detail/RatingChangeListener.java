package detail;

import android.content.DialogInterface;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;

/**
 * Enables the rating dialog's OK button once at least one star is picked.
 */
public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final AlertDialog dialog;

    public RatingChangeListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(rating > 0);
    }
}
