package detail;

import android.content.DialogInterface;

import com.caltalio.krishidoctor.ui.detail.DetailActivity;

/**
 * The rating dialog's cancel button: closes the detail page without a rating.
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final DetailActivity activity;

    public CancelClickListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
