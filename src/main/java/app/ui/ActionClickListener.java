/*
 * One View.OnClickListener serves many screens and dialogs: each constructor records the target
 * and a numeric kind, and onClick switches on that kind to cast the target back and call its
 * handler. Most branches forward the click to a single method. The login branch validates the name
 * and phone fields, checks the loading flag and connectivity, then requests an OTP. The
 * answer-selection branch reports and logs the chosen answer, and the default branch opens this
 * app's page in system settings. A kind is only ever paired with its own target type, which is
 * what makes each cast in onClick hold.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.network.KrishiApi;
import app.network.NetworkUtils2;
import app.network.ViewUtils2;
import app.splash.LoginOtpCallback;

import analytics.AnalyticsUtils;

import com.caltalio.android.sdk.cointech.features.referral.adapters.ReferFAQAdapter;
import com.caltalio.android.sdk.cointech.features.referral.ui.activities.ReferralHistoryActivity;
import com.caltalio.android.sdk.cointech.features.ui.customdialog.FabDialog;
import com.caltalio.android.sdk.cointech.features.ui.customdialog.ImageCtaDialog;
import com.caltalio.android.sdk.cointech.features.ui.customdialog.YoutubeDialog;
import com.caltalio.android.sdk.cointech.features.ui.customdialog.YoutubeVideoDialog;
import com.caltalio.android.sdk.cointech.features.wallet.ui.RewardHistoryActivity;
import com.caltalio.android.sdk.cointech.features.wallet.ui.dialog.OfferSuccessDialog;
import com.caltalio.android.sdk.cointech.features.wallet.ui.faq.FAQAdapter;
import com.caltalio.android.sdk.cointech.features.wallet.ui.faq.RewardsFAQActivity;
import com.caltalio.android.sdk.cointech.utils.InAppUpdate;
import com.caltalio.krishidoctor.ui.LanguageActivity;
import com.caltalio.krishidoctor.ui.LoginActivity;
import com.caltalio.krishidoctor.ui.SuggestionActivity;
import com.caltalio.krishidoctor.ui.history.HistoryActivity;
import com.krishe.nidaan.R;

import dialog.AnswerSelectionDialogFragment;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Set only by the constructor overload and used to pick the switch branch; values run from 0
     * to 16, and 16 has no case of its own, so it reaches default.
     */
    public final int kind;
    /**
     * Stored as Object; onClick casts it to the type that belongs to kind.
     */
    public final Object target;

    public ActionClickListener(HistoryActivity target) {
        this.kind = 15;
        this.target = target;
    }

    public ActionClickListener(AnswerSelectionDialogFragment target) {
        this.kind = 14;
        this.target = target;
    }

    /**
     * Java picks the most specific overload, so an activity that has its own constructor here gets
     * that kind; only other Context targets get kind 16 and the settings branch.
     */
    public ActionClickListener(Context target) {
        this.kind = 16;
        this.target = target;
    }

    public ActionClickListener(SuggestionActivity target) {
        this.kind = 13;
        this.target = target;
    }

    public ActionClickListener(LoginActivity target) {
        this.kind = 12;
        this.target = target;
    }

    public ActionClickListener(LanguageActivity target) {
        this.kind = 11;
        this.target = target;
    }

    public ActionClickListener(InAppUpdate target) {
        this.kind = 10;
        this.target = target;
    }

    public ActionClickListener(RewardsFAQActivity target) {
        this.kind = 9;
        this.target = target;
    }

    public ActionClickListener(FAQAdapter.FAQViewHolder target) {
        this.kind = 8;
        this.target = target;
    }

    public ActionClickListener(OfferSuccessDialog target) {
        this.kind = 7;
        this.target = target;
    }

    public ActionClickListener(RewardHistoryActivity target) {
        this.kind = 6;
        this.target = target;
    }

    public ActionClickListener(YoutubeVideoDialog target) {
        this.kind = 5;
        this.target = target;
    }

    public ActionClickListener(YoutubeDialog target) {
        this.kind = 4;
        this.target = target;
    }

    public ActionClickListener(ImageCtaDialog target) {
        this.kind = 3;
        this.target = target;
    }

    public ActionClickListener(FabDialog target) {
        this.kind = 2;
        this.target = target;
    }

    public ActionClickListener(ReferralHistoryActivity target) {
        this.kind = 1;
        this.target = target;
    }

    public ActionClickListener(ReferFAQAdapter.FAQViewHolder target) {
        this.kind = 0;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Handle login validation
        boolean isValid = true;
        // Declare all local variables at the beginning for a safe switch statement.
        LanguageActivity langActivity;
        LoginActivity loginActivity;
        SuggestionActivity suggestionActivity;
        HistoryActivity historyActivity;
        AnswerSelectionDialogFragment dialogFragment;
        Context context;
        
        // Every branch ends in return, so no case falls through into the next.
        switch (kind) {
            // Kinds 0 to 10 each hand the clicked view to one handler; kinds 0 and 8 call instance
            // methods, and the others call static methods with the target passed in.
            case 0:
                ((ReferFAQAdapter.FAQViewHolder) target).toggleAnswers((ReferFAQAdapter.FAQViewHolder) target, v);
                return;
            case 1:
                ReferralHistoryActivity.handleViewClick((ReferralHistoryActivity) target, v);
                return;
            case 2:
                com.caltalio.android.sdk.cointech.features.ui.customdialog.FabDialog.onCloseClick((com.caltalio.android.sdk.cointech.features.ui.customdialog.FabDialog) target, v);
                return;
            case 3:
                com.caltalio.android.sdk.cointech.features.ui.customdialog.ImageCtaDialog.onCloseClick((com.caltalio.android.sdk.cointech.features.ui.customdialog.ImageCtaDialog) target, v);
                return;
            case 4:
                com.caltalio.android.sdk.cointech.features.ui.customdialog.YoutubeDialog.onShareClick((com.caltalio.android.sdk.cointech.features.ui.customdialog.YoutubeDialog) target, v);
                return;
            case 5:
                com.caltalio.android.sdk.cointech.features.ui.customdialog.YoutubeVideoDialog.onCloseClick((com.caltalio.android.sdk.cointech.features.ui.customdialog.YoutubeVideoDialog) target, v);
                return;
            case 6:
                RewardHistoryActivity.onBackClicked((RewardHistoryActivity) target, v);
                return;
            case 7:
                OfferSuccessDialog.onDialogClick((OfferSuccessDialog) target, v);
                return;
            case 8:
                ((FAQAdapter.FAQViewHolder) target).onHeaderClick(v);
                return;
            case 9:
                RewardsFAQActivity.onNavigationClick((RewardsFAQActivity) target, v);
                return;
            case 10:
                InAppUpdate.onRestartSnackbarClick((InAppUpdate) target, v);
                return;
            case 11:
                // LanguageActivity.selectedLanguage, which this activity holds, is set by
                // ReferralClickListener when a language row is tapped.
                langActivity = (LanguageActivity) target;
                langActivity.applySelectedLanguage();
                return;
            case 12:
                loginActivity = (LoginActivity) target;

                // Validate user name, then phone number; stop at the first error
                if (TextUtils.isEmpty(loginActivity.userNameField.getText().toString())) {
                    loginActivity.userNameField.setError(loginActivity.getString(R.string.error_enter_name));
                    loginActivity.userNameField.requestFocus();
                    isValid = false;
                } else if (loginActivity.userNameField.getText().toString().trim().length() < 2) {
                    loginActivity.userNameField.setError(loginActivity.getString(R.string.error_enter_valid_name));
                    loginActivity.userNameField.requestFocus();
                    isValid = false;
                } else if (TextUtils.isEmpty(loginActivity.phoneField.getText().toString())) {
                    loginActivity.phoneField.setError(loginActivity.getString(R.string.error_enter_number));
                    loginActivity.phoneField.requestFocus();
                    isValid = false;
                } else if (loginActivity.phoneField.getText().toString().length() < 10 ||
                        !PhoneNumberUtils.isGlobalPhoneNumber(loginActivity.phoneField.getText().toString())) {
                    loginActivity.phoneField.setError(loginActivity.getString(R.string.error_enter_valid_number));
                    loginActivity.phoneField.requestFocus();
                    isValid = false;
                }

                // Because of the else-if chain, at most one field error is shown per click, and
                // focus moves to that field.
                if (isValid) {
                    // Hide the keyboard
                    ViewUtils2.hideKeyboard(v);

                    // When isLoading is set, a repeat tap only shows a toast and sends no second
                    // request.
                    if (loginActivity.isLoading) {
                        Toast.makeText(loginActivity, loginActivity.getString(R.string.toast_please_wait), Toast.LENGTH_SHORT).show();
                    } else if (!NetworkUtils2.isConnected(loginActivity.getApplicationContext())) {
                        ViewUtils2.showMessage(loginActivity.parentContainer, loginActivity.getString(R.string.toast_no_internet), false);
                    } else {
                        AnalyticsUtils.logEvent(loginActivity, "RegistrationScreen", null);
                        // Validation read the phone number untrimmed, but the values sent onward
                        // are trimmed copies.
                        String phoneNumber = loginActivity.phoneField.getText().toString().trim();
                        String userName = loginActivity.userNameField.getText().toString().trim();

                        // The callback is built with the activity and the same trimmed phone and
                        // name that are passed to requestOtp.
                        KrishiApi.requestOtp(new LoginOtpCallback(loginActivity, phoneNumber, userName), loginActivity, phoneNumber);
                    }
                } else {
                    // Hide the keyboard on failure as well
                    ViewUtils2.hideKeyboard(v);
                }
                return;
            case 13:
                suggestionActivity = (SuggestionActivity) target;
                suggestionActivity.finishWithResult(false, true);
                return;
            case 14:
                dialogFragment = (AnswerSelectionDialogFragment) target;
                // tag is used as the key into question.getAnswers(); a null or empty tag leaves
                // the dialog open and shows a toast asking for a choice.
                if (dialogFragment.tag != null && !dialogFragment.tag.equals("")) {
                    // The listener is told first, then the same answer text is logged under
                    // "Parameter" in a SecondaryInputGiven event, and only after that is the
                    // dialog dismissed.
                    dialogFragment.listener.onAnswerSelected(dialogFragment.answerInfo, dialogFragment.question, dialogFragment.question.getAnswers().get(dialogFragment.tag));
                    Bundle bundle = new Bundle();
                    bundle.putString("Parameter", dialogFragment.question.getAnswers().get(dialogFragment.tag));
                    AnalyticsUtils.logEvent(dialogFragment.getContext(), "SecondaryInputGiven", bundle);
                    dialogFragment.dismiss();
                } else {
                    Toast.makeText(dialogFragment.getContext(), "Please select an option!", Toast.LENGTH_SHORT).show();
                }
                return;
            case 15:
                historyActivity = (HistoryActivity) target;
                // Kind 15 sends the click through the activity's normal back handling.
                historyActivity.onBackPressed();
                return;
            default:
                // Open this app's details page in the system settings
                context = (Context) target;
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addCategory("android.intent.category.DEFAULT");
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                // NEW_TASK lets startActivity run from a Context that is not an activity;
                // NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings screen out of the back
                // stack and the recents list.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                context.startActivity(intent);
                return;
        }
    }
}
