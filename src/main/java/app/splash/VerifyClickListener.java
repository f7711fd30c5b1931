/*
 * Click handler for the verification screen, with the action fixed at construction. Both actions
 * first hide the keyboard and log an analytics event with name and number, then show only a
 * please-wait toast while a sign-in is in progress; isVerifying is set by SignInCallback when its
 * request starts and cleared when it finishes. Otherwise the code is assembled and verified, or a
 * new code is requested.
 */
package app.splash;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.caltalio.krishidoctor.ui.VerifyActivity;
import com.krishe.nidaan.R;

import analytics.AnalyticsUtils;
import app.network.KrishiApi;
import app.network.NetworkUtils2;
import app.network.ViewUtils2;

public final class VerifyClickListener implements View.OnClickListener {
    public final VerifyActivity activity;
    public final int actionType;

    public VerifyClickListener(VerifyActivity activity, int actionType) {
        super();
        this.actionType = actionType;
        this.activity = activity;
    }

    // 0: verify the entered code, any other: resend the code
    @Override
    public final void onClick(View view) {
        switch (actionType){
            case 0:
                ViewUtils2.hideKeyboard(view);
                Bundle bundle = new Bundle();
                bundle.putString("Name", activity.userName);
                bundle.putString("MobileNumber", activity.phoneNumber);
                // Logged on every tap, even one rejected below as busy or incomplete.
                AnalyticsUtils.logEvent(activity, "CodeVerification", bundle);
                if (!activity.isVerifying) {
                    StringBuilder otpBuilder = new StringBuilder();
                    // All six boxes are joined only when the first has text; with box 0 empty the
                    // code stays empty and fails the length check. Boxes "1","2","","4","5","6"
                    // give "12456", five characters, so the digits message is shown.
                    if (activity.digitFields[0].getText().toString().length() > 0) {
                        otpBuilder.append(activity.digitFields[0].getText().toString());
                        otpBuilder.append(activity.digitFields[1].getText().toString());
                        otpBuilder.append(activity.digitFields[2].getText().toString());
                        otpBuilder.append(activity.digitFields[3].getText().toString());
                        otpBuilder.append(activity.digitFields[4].getText().toString());
                        otpBuilder.append(activity.digitFields[5].getText().toString());
                    }
                    String otp = otpBuilder.toString();

                    if (otp.length() != 6) {
                        ViewUtils2.showMessage(activity.parentContainer,
                                activity.getString(R.string.toast_otp_digits), false);
                    } else {
                        // A false return from verifyOtp is reported to the user as no internet
                        // connection.
                        if (!activity.verifyOtp(activity.phoneNumber, otp, activity.userName)) {
                            ViewUtils2.showMessage(activity.parentContainer,
                                    activity.getString(R.string.toast_no_internet), false);
                        }
                    }
                } else {
                    Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.toast_please_wait),
                            Toast.LENGTH_SHORT).show();
                }   break;
            default:
                ViewUtils2.hideKeyboard(view);
                Bundle bundle2 = new Bundle();
                bundle2.putString("Name", activity.userName);
                bundle2.putString("MobileNumber", activity.phoneNumber);
                AnalyticsUtils.logEvent(activity, "ResendOTP", bundle2);
                if (!activity.isVerifying) {
                    // Connectivity is checked before the resend, and ResendOtpCallback handles the
                    // reply.
                    if (!NetworkUtils2.isConnected(activity.getApplicationContext())) {
                        ViewUtils2.showMessage(activity.parentContainer, activity.getString(R.string.toast_no_internet), false);
                    } else {
                        KrishiApi.requestOtp(new ResendOtpCallback(activity), activity, activity.phoneNumber);
                    }
                } else {
                    Toast.makeText(activity.getApplicationContext(),
                            activity.getString(R.string.toast_please_wait), Toast.LENGTH_SHORT).show();
                }    break;
        }
    }
}
