/*
 * Lets the user pick an app language from a three-column grid and then applies it. onCreate builds
 * the candidate codes, either from a resource array or from a JSON list stored in shared
 * preferences. It keeps only codes that SessionPrefs has letters for and marks the saved code as
 * selected. applySelectedLanguage checks the selection and connectivity, writes the code to
 * preferences and SessionPrefs, and switches the locale. It then requests crops, starts
 * HomeActivity and logs analytics events. selectedLanguage and initialLanguage are the state
 * shared between the two steps.
 */
package com.caltalio.krishidoctor.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsUtils;
import app.network.ApiCallback;
import app.network.IntentUtils;
import app.network.KrishiApi;
import app.network.NetworkUtils2;
import app.model.Language;
import prefs.SessionPrefs;
import app.splash.BaseActivity2;
import tracking.AnalyticsTracker;
import app.ui.ActionClickListener;
import app.ui.adapter.LanguageAdapter;
import app.ui.listener.LanguageSelectionListener;

import com.caltalio.krishidoctor.ui.home.HomeActivity;
import com.clevertap.android.sdk.CleverTapAPI;
import com.krishe.nidaan.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

public class LanguageActivity extends BaseActivity2 implements LanguageSelectionListener {

    public ArrayList<Language> languageItems = new ArrayList<>();
    public RecyclerView languageRecyclerView;
    public Button proceedButton;
    public String selectedLanguage = "";
    public TextView languageTextView;
    public CleverTapAPI cleverTapInstance;
    public AnalyticsTracker analyticsHelper;
    public String initialLanguage = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        setupCustomActionBar();

        languageRecyclerView = (RecyclerView) findViewById(R.id.language_rv);
        languageTextView = (TextView) findViewById(R.id.language_tv);
        proceedButton = (Button) findViewById(R.id.proceed_btn);
        selectedLanguage = SessionPrefs.getSavedLanguage(this);
        // This keeps the language the screen opened with, so applySelectedLanguage can log a
        // switch event only when the choice actually changed.
        initialLanguage = selectedLanguage;

        // The resource list is the default, and it is replaced only if the stored JSON parses
        // fully.
        String[] languageCodes = getResources().getStringArray(R.array.language_codes);
        String languageOptionsJson = getSharedPreferences("com.caltalio.krishidoctor.USER_DETAILS", MODE_PRIVATE)
                .getString("key_language_options", null);
        // The stored value must be an object with a "Languages" array of codes. On a JSONException
        // languageCodes is not yet reassigned, so the resource list stays in use.
        if (languageOptionsJson != null) {
            JSONObject languageOptions = null;
            try {
                languageOptions = new JSONObject(languageOptionsJson);
                JSONArray languagesArray = languageOptions.getJSONArray("Languages");
                String[] languagesList = new String[languagesArray.length()];

                // Code "or" is appended when the stored list lacks it. For example, ["en","hi"]
                // becomes ["en","hi","or"], while ["or","en"] is used as is.
                boolean isOrAbsent = true;

                for (int i = 0; i < languagesArray.length(); i++) {
                    languagesList[i] = languagesArray.getString(i);
                    if(Objects.equals(languagesList[i], "or")){
                        isOrAbsent = false;
                    }
                }

                if(isOrAbsent) {
                    ArrayList<String> languages = new ArrayList<>(Arrays.asList(languagesList));
                    languages.add("or");
                    languagesList = languages.toArray(new String[0]);
                    languageCodes=languagesList;
                } else {
                    languageCodes = languagesList;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Codes without an entry in languageLetters are skipped silently, and grid order follows
        // the order of the codes. The item for the saved code is marked selected.
        for (String code : languageCodes) {
            if (SessionPrefs.languageLetters.containsKey(code)) {
                boolean isSelected = code.equals(selectedLanguage);
                languageItems.add(new Language(SessionPrefs.languageLetters.get(code), code, SessionPrefs.languageNames.get(code), isSelected));
            }
        }
        // The proceed button takes the primary color only when a language was already saved.
        // Otherwise it keeps its layout tint.
        if (!selectedLanguage.isEmpty()) {
            proceedButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimary)));
        }

        LanguageAdapter languageAdapter = new LanguageAdapter(languageItems, this);

        languageRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        languageRecyclerView.setAdapter(languageAdapter);
        languageRecyclerView.setHasFixedSize(false);

        // Taps on proceed go to ActionClickListener, which is given this activity.
        proceedButton.setOnClickListener(new ActionClickListener(this));
        analyticsHelper = AnalyticsTracker.getInstance(this);

        cleverTapInstance = CleverTapAPI.getDefaultInstance(getApplicationContext());
        if (cleverTapInstance != null) {
            cleverTapInstance.pushEvent("Language");
        }
    }

    /**
     * The empty selection is checked before connectivity, and if either check fails only a toast
     * is shown and nothing is stored.
     */
    public final void applySelectedLanguage() {
        if (selectedLanguage.isEmpty()) {
            Toast.makeText(this, getString(R.string.toast_select_language), Toast.LENGTH_SHORT).show();
        } else if (!NetworkUtils2.isConnected(this)) {
            Toast.makeText(this, getString(R.string.toast_no_internet), Toast.LENGTH_SHORT).show();
        } else {
            // Both values go through separate editors on the same preference file, and apply()
            // writes each one asynchronously.
            SharedPreferences.Editor languageCodeEditor = getSharedPreferences("com.caltalio.krishidoctor.USER_DETAILS", MODE_PRIVATE).edit();
            languageCodeEditor.putString("key_language_code", selectedLanguage);
            languageCodeEditor.apply();
            SharedPreferences.Editor languageSelectedEditor = getSharedPreferences("com.caltalio.krishidoctor.USER_DETAILS", MODE_PRIVATE).edit();
            languageSelectedEditor.putBoolean("key_language_selected", true);
            languageSelectedEditor.apply();

            // The static instance must exist before the locale can change. If it is absent, the
            // exception propagates after the two preference writes above.
            hg.a_2 localeManager = hg.a_2.e;
            if (localeManager == null) {
                throw new IllegalStateException("Lingver should be initialized first");
            }
            // The locale is built from the language code alone, with an empty country and variant.
            Locale locale = new Locale(selectedLanguage, "", "");
            // Following the system locale is turned off before the new locale is passed to the
            // store and the delegate.
            localeManager.store.setFollowSystemLocale(false);
            localeManager.store.b(locale);
            localeManager.delegate.a(this, locale);
            SessionPrefs.saveLanguage(this, selectedLanguage);
            // The callback keeps the interface's default handlers
            KrishiApi.fetchCrops(new ApiCallback() {
            }, LanguageActivity.this);

            Intent intent = new Intent(this, HomeActivity.class);
            IntentUtils.startFreshActivity(intent, getApplicationContext());

            if (cleverTapInstance != null) {
                cleverTapInstance.pushEvent("language-switch");
            }
            // The CleverTap event above is pushed on every apply, but this event is logged only
            // when the code differs from the one the screen opened with.
            if (!selectedLanguage.equals(initialLanguage)) {
                analyticsHelper.delegate.logEvent("language-switch", null);
            }
            // This extra records whether the screen was opened during onboarding and defaults to
            // false. The key is used exactly as spelled.
            boolean isOnboardingLanguageSelection = getIntent().getBooleanExtra("com.caltalio.krishidoctor.KEY_EXTRA_ONBAORDING_LANGUAGE_SELECTION", false);
            Bundle bundle = new Bundle();
            bundle.putString("Language", selectedLanguage);
            bundle.putBoolean("OnBoardingSelection", isOnboardingLanguageSelection);
            AnalyticsUtils.logEvent(this, "LanguageSelection", bundle);
            AnalyticsUtils.setUserProperty(this, "Language", selectedLanguage);
        }
    }
}
