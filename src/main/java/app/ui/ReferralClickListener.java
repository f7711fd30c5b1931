/*
 * Row click listener for three list adapters: each constructor stores a kind, the adapter, the
 * row's item and its position, and onClick branches on the kind. Kinds 0 and 1 pass the contact or
 * referral entry and its position to a callback on the adapter's listener. The language branch
 * moves the adapter's single selection to the tapped row. It then treats the adapter's listener as
 * the LanguageActivity to tint the proceed button, record the language code and relabel two texts
 * in that language. Finally it posts an OpenNextScreen to the main thread with a delay.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.OpenNextScreen;

import app.model.Language;
import app.ui.adapter.LanguageAdapter;
import app.ui.listener.LanguageSelectionListener;

import com.caltalio.android.sdk.cointech.features.referral.adapters.MultipleContactsListAdapter;
import com.caltalio.android.sdk.cointech.features.referral.adapters.ReferralHistoryAdapter;
import com.caltalio.android.sdk.cointech.features.referral.data.local.ContactInfoModel;
import com.caltalio.android.sdk.cointech.features.referral.data.remote.response.ReferralHistoryModel;
import com.caltalio.krishidoctor.ui.LanguageActivity;
import com.krishe.nidaan.R;

import java.util.Locale;

public final class ReferralClickListener implements View.OnClickListener {
    /**
     * 0 for contacts, 1 for referral history, and any other value, which only the LanguageAdapter
     * overload sets as 2, runs the language branch.
     */
    public final int kind;
    public final Object target;
    public final Object item;
    /**
     * Captured when the listener is built, not read from the clicked view.
     */
    public final int position;

    public ReferralClickListener(MultipleContactsListAdapter target, ContactInfoModel item, int position) {
        this.kind = 0;
        this.target = target;
        this.item = item;
        this.position = position;
    }

    public ReferralClickListener(ReferralHistoryAdapter target, int position, ReferralHistoryModel item) {
        this.kind = 1;
        this.target = target;
        this.position = position;
        this.item = item;
    }

    public ReferralClickListener(LanguageAdapter target, Language item, int position) {
        this.kind = 2;
        this.target = target;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                ((MultipleContactsListAdapter) target).getListener().onContactClicked((ContactInfoModel) item, position);
                return;
            case 1:
                ((ReferralHistoryAdapter) target).getListener().onRemindClicked(position, (ReferralHistoryModel) item);
                return;
            default:
                LanguageAdapter adapter = (LanguageAdapter) target;
                Language language = (Language) item;
                int position = this.position;

                // Reset previously selected item
                if (adapter.selectedPosition != -1) {
                    adapter.languages.get(adapter.selectedPosition).setSelected(false);
                    adapter.notifyItemChanged(adapter.selectedPosition);
                }

                // Toggle current selection
                if (language.isSelected()) {
                    language.setSelected(false);
                } else {
                    language.setSelected(true);
                }

                // Update selection position and notify UI
                adapter.selectedPosition = position;
                adapter.notifyItemChanged(position);

                // The selection listener is the hosting LanguageActivity
                LanguageSelectionListener listener = adapter.listener;
                String selectedLanguageCode = language.getCode();
                // adapter.listener must be a LanguageActivity, or this cast throws
                // ClassCastException.
                LanguageActivity activity = (LanguageActivity) listener;
                activity.proceedButton.setBackgroundTintList(ColorStateList.valueOf(
                        activity.getResources().getColor(R.color.colorPrimary)));
                activity.selectedLanguage = selectedLanguageCode;

                // Show the texts in the selected language
                Configuration config = new Configuration(activity.getResources().getConfiguration());
                config.setLocale(new Locale(selectedLanguageCode));
                Context localContext = activity.createConfigurationContext(config);
                activity.proceedButton.setText(localContext.getString(R.string.proceed));
                activity.languageTextView.setText(localContext.getString(R.string.select_preferred_language));

                // Deferred follow-up on the activity after 400 ms
                new Handler(Looper.getMainLooper()).postDelayed(new OpenNextScreen(activity), 400L);
                return;
        }
    }
}
