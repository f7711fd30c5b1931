/*
 * Click handler tied to a ContactUsActivity; the action is fixed at construction and each click
 * starts one activity from the contact screen, either the home screen or an external intent.
 */
package app.splash;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.caltalio.krishidoctor.ui.ContactUsActivity;
import com.caltalio.krishidoctor.ui.home.HomeActivity;

public final class ContactActionListener implements View.OnClickListener {
    /**
     * Read only in onClick; values are not range-checked, so anything other than 0, 1 or 2 takes
     * the last branch.
     */
    public final int actionType;
    public final ContactUsActivity activity;

    public ContactActionListener(ContactUsActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }
    // 0: home screen, 1: dial the helpline, 2: Facebook page, any other: YouTube channel
    @Override
    public final void onClick(View v) {
        switch (actionType) {
            case 0:
                activity.startActivity(new Intent(activity, HomeActivity.class));
                return;
            case 1: {
                // The dial action opens the phone dialer with the number filled in and leaves
                // placing the call to the user, so no call permission is needed.
                Intent intent = new Intent("android.intent.action.DIAL");
                intent.setData(Uri.parse("tel:18005550100"));
                activity.startActivity(intent);
                return;
            }
            case 2: {
                // A VIEW intent with a web URI lets the system choose the app or browser that
                // handles the link.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://www.facebook.com/examplepage"));
                activity.startActivity(intent);
                return;
            }
            default: {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID"));
                activity.startActivity(intent);
                return;
            }
        }
    }
}
