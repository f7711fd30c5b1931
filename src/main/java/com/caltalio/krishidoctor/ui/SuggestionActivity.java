/*
 * Shows a thumbnail and localized disease name for a CameraImage passed in the "ci" extra,
 * alongside a query field and a submit button. When an image is present, submit goes to
 * ReferAndEarnActionListener and the home area goes to ActionClickListener. The activity always
 * closes through finishWithResult, which hands two boolean flags back to the caller. While
 * isSubmitting is true, the back button is blocked.
 */
package com.caltalio.krishidoctor.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.caltalio.krishidoctor.data.entity.CameraImage;
import app.network.ImageUtilsKt;
import prefs.SessionPrefs;
import app.splash.BaseActivity2;
import app.ui.ActionClickListener;
import logging.Logger2;

import com.caltalio.android.sdk.cointech.features.referral.ui.activities.ReferAndEarnActionListener;
import com.krishe.nidaan.R;

/**
 * Activity class for sending suggestions
 */

public class SuggestionActivity extends BaseActivity2 {


    public EditText queryField;
    public ImageView diseaseImageView;
    public Button submitButton;
    public TextView diseaseNameTextView;
    public LinearLayout homeNavContainer;
    public ConstraintLayout progressBarContainer;
    /**
     * While this is true, back presses only show a wait toast and the activity stays open.
     */
    public boolean isSubmitting = false;

    @Override
    public void onBackPressed() {
        if (!isSubmitting) {
            // Leaving by back reports that no suggestion was sent and that the current image
            // should be kept.
            finishWithResult(false, false);
        } else {
            Toast.makeText(this, R.string.toast_please_wait, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggestion);
        setupCustomActionBar();
        homeNavContainer = findViewById(R.id.container_home_nav);
        submitButton = findViewById(R.id.btn_submit);
        diseaseImageView = findViewById(R.id.diseaseImgV);
        diseaseNameTextView = findViewById(R.id.tv_disease_name);
        queryField = findViewById(R.id.et_query);
        progressBarContainer = findViewById(R.id.progress_bar_container);

        CameraImage cameraImage = null;
        // Extras may be absent. When "ci" is present it is cast to CameraImage, and a value of
        // another type would throw ClassCastException.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            cameraImage = (CameraImage) bundle.get("ci");
        }
        // Without an image, the submit button and the home area get no click listener here, and
        // the default layout content stays.
        if (cameraImage != null) {
            // The image is decoded from its file path with a requested size of 80 by 80.
            diseaseImageView.setImageBitmap(ImageUtilsKt.decodeSampledBitmap(cameraImage.path, 80, 80));
            Logger2.log("text: %s",SessionPrefs.getLocalizedText(cameraImage.disease1));
            diseaseNameTextView.setText(SessionPrefs.getLocalizedText(cameraImage.disease1));
            // The submit listener receives the image, so the submission is tied to this capture.
            submitButton.setOnClickListener(new ReferAndEarnActionListener(this,cameraImage));
            homeNavContainer.setOnClickListener(new ActionClickListener(this));
        }

    }


    @Override
    public void setupCustomActionBar() {
        ActionBar val = getSupportActionBar();
        if (val != null) {
            LayoutInflater inflator = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            /* Setup a custom layout for action bar */
            ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
            // The view is inflated with a null root, so its size comes from layoutParams passed to
            // setCustomView.
            View customView = inflator.inflate(R.layout.action_bar_image, null);
            val.setCustomView(customView, layoutParams);
            val.setDisplayShowTitleEnabled(false);
            val.setDisplayHomeAsUpEnabled(false);
            val.setDisplayShowCustomEnabled(true);
            // The parent exists only after setCustomView attaches the view, so this cast must
            // follow that call. Zero padding and insets let the custom view span the full toolbar
            // width.
            Toolbar parent = (Toolbar) customView.getParent();
            parent.setPadding(0, 0, 0, 0);
            parent.setContentInsetsAbsolute(0, 0);
        }
    }

    /**
     * The result code is always RESULT_OK, and the outcome travels in the two extras, which
     * callers read by these exact keys.
     */
    public final void finishWithResult(boolean suggestionSendFlag, boolean discardFlag) {
        Intent intent = new Intent();
        intent.putExtra("com.caltalio.krishidoctor.ui.SuggestionActivity.FLAG_SUGGESTION_SEND", suggestionSendFlag);
        intent.putExtra("com.caltalio.krishidoctor.ui.SuggestionActivity.FLAG_DISCARD_CURRENT_IMAGE", discardFlag);
        setResult(RESULT_OK, intent);
        finish();
    }

}
