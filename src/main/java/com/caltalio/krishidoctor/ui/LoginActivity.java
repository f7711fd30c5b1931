/*
 * Shows user name and phone fields with a submit area whose taps go to ActionClickListener. It
 * also turns the HTML privacy policy string into styled text. Every link in that text is rewired
 * so a tap reaches a UrlClickSpan built from this activity and the original URLSpan.
 */
package com.caltalio.krishidoctor.ui;

import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.splash.BaseActivity2;
import app.splash.UrlClickSpan;
import app.ui.ActionClickListener;
import logging.Logger2;

import com.google.android.material.snackbar.Snackbar;
import com.krishe.nidaan.R;

public class LoginActivity extends BaseActivity2 {

    public EditText userNameField;
    public EditText phoneField;
    public Snackbar snackbar;

    public boolean isLoading = false;
    public LinearLayout parentContainer;
    public String pendingInput = "";
    public TextView privacyPolicyTextView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_user);
        setupCustomActionBar();
        parentContainer = findViewById(R.id.parent_container);
        userNameField = findViewById(R.id.et_user_name);
        phoneField = findViewById(R.id.et_user_phone);
        privacyPolicyTextView = findViewById(R.id.privacy_policy_tos);

        ConstraintLayout submitConstraintLayout = findViewById(R.id.cl_submit);

        privacyPolicyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        submitConstraintLayout.setOnClickListener(new ActionClickListener(this));

        TextView privacyPolicyTos =privacyPolicyTextView;
        String text=getResources().getString(R.string.privacy_policy);
        // Html.fromHtml turns anchor tags in the string into URLSpan objects over the link text.
        Spanned spannedString = Html.fromHtml(text);

        Logger2.log(text + "->" + spannedString.toString());

        // A mutable copy is needed because spans are replaced in place below.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(
            spannedString);
        URLSpan[] urlSpans = spannableStringBuilder.getSpans(0, spannedString.length(), URLSpan.class);
        // Each URLSpan is replaced by a UrlClickSpan over the same start, end and flags. Removing
        // the URLSpan leaves the new span as the only clickable span on that range.
        for (URLSpan urlSpan : urlSpans) {
            int start = spannableStringBuilder.getSpanStart(urlSpan);
            int end = spannableStringBuilder.getSpanEnd(urlSpan);
            int flags = spannableStringBuilder.getSpanFlags(urlSpan);
            UrlClickSpan clickSpan = new UrlClickSpan(this, urlSpan);
            spannableStringBuilder.setSpan(clickSpan, start, end, flags);
            spannableStringBuilder.removeSpan(urlSpan);
        }

        Logger2.log("len: " + urlSpans.length);
        Logger2.log("result:" + spannableStringBuilder.toString());
        // The builder is set only after every span swap, so the view never shows the original
        // URLSpan objects.
        privacyPolicyTos.setText(spannableStringBuilder);
        privacyPolicyTos.setLinksClickable(true);
        // Without LinkMovementMethod the TextView does not deliver taps to clickable spans.
        privacyPolicyTos.setMovementMethod(LinkMovementMethod.getInstance());
    }

}
