package detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.caltalio.krishidoctor.ui.detail.DetailActivity;

import dialog.VideoDialogFragment;
import video.VideoIdUtils;

/**
 * The detail page's navigation: kind 0 opens the ask-a-query dialog for the shown image, kind 1
 * goes back to the home screen, kind 2 plays the disease video.
 */
public final class NavClickListener implements View.OnClickListener {
    public final DetailActivity activity;
    public final int kind;

    public NavClickListener(DetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                // Made by name: the query dialog's submit handler lives in the SDK's click
                // dispatcher, which joins the build later than this screen.
                DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().getFragmentFactory()
                        .instantiate(activity.getClassLoader(), "dialog.SendQueryDialogFragment");
                Bundle arguments = new Bundle();
                arguments.putSerializable("ci", activity.detailData);
                dialog.setArguments(arguments);
                dialog.show(activity.getSupportFragmentManager(), "SendQueryDialog");
                return;
            }
            case 1: {
                Intent home = new Intent();
                home.setClassName(activity, "com.caltalio.krishidoctor.ui.home.HomeActivity");
                home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.startActivity(home);
                activity.finish();
                return;
            }
            default: {
                String videoId = VideoIdUtils.extractVideoId(activity.detailData.others);
                VideoDialogFragment.newInstance(videoId, 0, activity.detailData.confirmedDiseaseCode)
                        .show(activity.getSupportFragmentManager(), "VideoDialog");
            }
        }
    }
}
