package com.caltalio.android.sdk.cointech.features.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.caltalio.android.sdk.cointech.R;
import com.caltalio.android.sdk.cointech.features.data.vo.BaseCampaignChannel;
import com.caltalio.android.sdk.cointech.features.ui.customdialog.ShowExitDialog;
import com.caltalio.android.sdk.cointech.features.ui.customviews.TextViewEx;
import com.caltalio.android.sdk.cointech.features.ui.webview.WebviewFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

/** The SDK pieces a host starts itself: the web fragment, the exit prompt, the HTML text view. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkHostPiecesTest {
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.Theme_AppCompat_Light);
        activity = controller.setup().get();
    }

    @Test
    public void webFragmentLoadsItsUrl() {
        FrameLayout host = new FrameLayout(activity);
        host.setId(R.id.container);
        activity.setContentView(host);
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.container, WebviewFragment.newInstance("https://forms.example/w", false)).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = (WebView) ((FrameLayout) host.findViewById(R.id.frame_main)).getChildAt(0);
        assertEquals("https://forms.example/w", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void exitPromptExitFinishesTheActivity() {
        BaseCampaignChannel backPress = new BaseCampaignChannel();
        backPress.setCampaignType("back_press");
        backPress.setTitle("Leave?");
        backPress.setImageUrl("");
        backPress.setVisible(true);
        new ShowExitDialog(activity, Collections.singletonList(backPress));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.exit_btn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void htmlTextViewRendersItsMarkup() {
        TextViewEx text = new TextViewEx(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.isHtml, "true").addAttribute(android.R.attr.text, "<b>Win</b> coins").build());
        assertEquals("Win coins", text.getText().toString());
    }
}
