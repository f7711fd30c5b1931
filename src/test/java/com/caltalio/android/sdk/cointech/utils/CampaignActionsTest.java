package com.caltalio.android.sdk.cointech.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.britefen.ymchat.YellowBotWebViewActivity;
import com.caltalio.android.sdk.cointech.CointechSdk;
import com.caltalio.android.sdk.cointech.R;
import com.caltalio.android.sdk.cointech.features.data.vo.BaseCampaignChannel;
import com.caltalio.android.sdk.cointech.features.data.vo.MetaData;
import com.caltalio.android.sdk.cointech.features.ui.webview.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.RewardsRoutes;
import backend.StubBackend;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CampaignActionsTest {
    private ActivityController<AppCompatActivity> controller;
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        RewardsRoutes.install();
        com.bumptech.glide.Glide.tearDown();
        Application app = RuntimeEnvironment.getApplication();
        app.setTheme(R.style.Theme_AppCompat_Light);
        String url = StubBackend.url();
        CointechSdk.init(app, url, url, url + "campaigns/", "key", "Test");
        CointechSdk.setUserID("7");
        controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.Theme_AppCompat_Light);
        activity = controller.setup().get();
    }

    private static BaseCampaignChannel channel(String type, String clickUrl) {
        BaseCampaignChannel ch = new BaseCampaignChannel();
        ch.setCampaignId("c-" + type);
        ch.setType(type);
        ch.setClickUrl(clickUrl);
        ch.setTitle("Title");
        ch.setSubTitle("Listen");
        ch.setImageUrl(StubBackend.url() + "media/banner.png");
        return ch;
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    private Intent click(BaseCampaignChannel ch) {
        CoinClickHandlerKt.cointechSdkHandleCampaignType(activity, activity, ch, null);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachCampaignTypeOpensWhatItNamesAfterTheHandshake() throws Exception {
        String[][] startsActivity = {
                {"form", "https://forms.example/f1", "WebViewActivity"},
                {"wallet", "", "WalletActivity"},
                {"ymChat", "bot-1", "YellowBotWebViewActivity"},
                {"redirect_new", "market://details?id=x", null},
                {"react_form", "https://forms.example/r", null},
        };
        int sent = RewardsRoutes.handshakes.size();
        for (String[] row : startsActivity) {
            Intent intent = click(channel(row[0], row[1]));
            if (intent == null) {
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            assertNotNull(row[0], intent);
            if (row[2] != null) {
                assertTrue(row[0] + ": " + intent, intent.getComponent().getClassName().endsWith(row[2]));
            } else {
                assertEquals(row[0], Intent.ACTION_VIEW, intent.getAction());
                assertEquals(row[0], row[1], intent.getDataString());
            }
        }
        assertTrue(click(channel("react_form", "https://forms.example/r")).hasExtra("android.support.customtabs.extra.SESSION"));
        BaseCampaignChannel store = channel("deeplink", "");
        store.setDlMetadata(new MetaData("store_screen", null));
        assertTrue(click(store).getComponent().getClassName().endsWith("StorePage"));

        String[][] showsDialog = {{"video", "https://youtu.be/abc123", "youtube"}, {"popup_share", "https://youtu.be/abc123", "popup_share"}};
        for (String[] row : showsDialog) {
            click(channel(row[0], row[1]));
            assertNotNull(row[0], activity.getSupportFragmentManager().findFragmentByTag(row[2]));
        }
        click(channel("no_url_image_dialog", ""));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        BaseCampaignChannel cta = channel("image_dialog_cta", "https://forms.example/cta");
        cta.setImageUrl(StubBackend.url() + "media/cta.png");
        click(cta);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> RewardsRoutes.mediaFetched.contains("/media/cta.png"));
        assertTrue(RewardsRoutes.mediaFetched.contains("/media/cta.png"));
        BaseCampaignChannel offers = channel("deeplink", "");
        offers.setDlMetadata(new MetaData("offers", null));
        BaseCampaignChannel[] heard = new BaseCampaignChannel[1];
        CoinClickHandlerKt.cointechSdkHandleCampaignType(activity, activity, offers, ch -> heard[0] = ch);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(offers, heard[0]);
        ActivityController<YellowBotWebViewActivity> chat = Robolectric.buildActivity(YellowBotWebViewActivity.class);
        chat.get().setTheme(R.style.Theme_AppCompat_Light);
        assertNotNull(chat.setup().get().getSupportFragmentManager().findFragmentById(com.krishe.nidaan.R.id.container));
        int handled = startsActivity.length + 5 + showsDialog.length;
        waitFor(() -> RewardsRoutes.handshakes.size() >= sent + handled);
        assertEquals(sent + handled, RewardsRoutes.handshakes.size());
        // The YouTube preview posts its impression as it opens.
        waitFor(() -> RewardsRoutes.impressions.stream().anyMatch(i -> i.contains("c-popup_share")));
        assertTrue(RewardsRoutes.impressions.stream().anyMatch(i -> i.contains("c-popup_share")));
        String last = RewardsRoutes.handshakes.get(RewardsRoutes.handshakes.size() - 1);
        assertTrue(last, last.contains("\"user_id\":\"7\"") && last.contains("\"event_type\":\"click\""));
    }

    @Test
    public void offlineOnlyToasts() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        int sent = RewardsRoutes.handshakes.size();
        assertEquals(null, click(channel("form", "https://forms.example/f1")));
        assertEquals(activity.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
        Thread.sleep(300);
        assertEquals(sent, RewardsRoutes.handshakes.size());
    }

    @Test
    public void formScreenFinishesOkOnTheSubmitPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("jotFormLink", "https://forms.example/f1");
        Activity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView view = web.findViewById(R.id.webview);
        assertEquals("https://forms.example/f1", shadowOf(view).getLastLoadedUrl());
        shadowOf(view).getWebViewClient().onPageStarted(view, "https://submit.jotform.com/submit/1", null);
        assertTrue(web.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(web).getResultCode());
    }

    @Test
    public void audioDialogPlaysTheServedFileAndTheOpenDialogsOutliveARecreation() throws Exception {
        click(channel("audio", StubBackend.url() + "media/tip.wav"));
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("audioTag"));
        waitFor(() -> RewardsRoutes.mediaFetched.contains("/media/tip.wav"));
        assertTrue(RewardsRoutes.mediaFetched.contains("/media/tip.wav"));
        android.widget.TextView total = activity.getSupportFragmentManager().findFragmentByTag("audioTag")
                .requireView().findViewById(R.id.tv_total_time);
        waitFor(() -> "0:01".contentEquals(total.getText()));
        assertEquals("0:01", total.getText().toString());

        click(channel("video", "https://youtu.be/abc123"));
        BaseCampaignChannel preview = channel("popup_share", "https://youtu.be/abc123");
        preview.setScreen("home");
        click(preview);
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.FragmentManager restored = controller.get().getSupportFragmentManager();
        assertNotNull(restored.findFragmentByTag("youtube"));
        assertEquals("Title", ((android.widget.TextView) restored.findFragmentByTag("popup_share").requireView().findViewById(R.id.tv_task_title)).getText().toString());
        android.view.View audio = restored.findFragmentByTag("audioTag").requireView();
        assertEquals("Listen", ((android.widget.TextView) audio.findViewById(R.id.tv_sub_title)).getText().toString());
        android.widget.TextView restoredTotal = audio.findViewById(R.id.tv_total_time);
        waitFor(() -> "0:01".contentEquals(restoredTotal.getText()));
        assertEquals("0:01", restoredTotal.getText().toString());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void directShareSendsTheDownloadedImageToWhatsApp() throws Exception {
        android.content.pm.PackageInfo whatsApp = new android.content.pm.PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        shadowOf(activity.getPackageManager()).installPackage(whatsApp);
        click(channel("direct_share", StubBackend.url() + "media/offer.png"));
        Intent[] sent = new Intent[1];
        waitFor(() -> (sent[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_SEND, sent[0].getAction());
        assertEquals("com.whatsapp", sent[0].getPackage());
        android.net.Uri image = sent[0].getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.krishe.nidaan.cacheImageFileProvider", image.getAuthority());
    }

    @Test
    public void theStorePageFillsItsThreeSectionsOnceAsItsCampaignsChangeAndItsBannerTimerEndsWithIt() throws Exception {
        java.util.Set<Thread> before = Thread.getAllStackTraces().keySet();
        java.util.function.Supplier<Long> newTimers = () -> Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t.getName().startsWith("Timer-") && !before.contains(t)).count();
        com.google.firebase.database.DatabaseReference node = CointechSdk.INSTANCE.getBaseDb().child("live_campaigns").child("7");
        node.setValue(sections("A", "B", "C", "D"));
        ActivityController<com.caltalio.android.sdk.cointech.features.storepage.ui.StorePage> store = Robolectric.buildActivity(com.caltalio.android.sdk.cointech.features.storepage.ui.StorePage.class);
        Activity page = store.setup().get();
        int[] ids = {R.id.section1, R.id.section2, R.id.section3};
        waitFor(() -> titles(page.findViewById(ids[2])).size() > 0);
        node.setValue(sections("A2", "B2", "C2", "D2"));
        waitFor(() -> titles(page.findViewById(ids[0])).contains("A2"));
        node.removeValue();
        for (int i = 0; i < ids.length; i++) {
            assertEquals(java.util.Collections.singletonList("ABC".charAt(i) + "2"), titles(page.findViewById(ids[i])));
        }
        store.pause().stop().destroy();
        waitFor(() -> newTimers.get() == 0);
        assertEquals(0L, (long) newTimers.get());
    }

    private static com.google.gson.JsonObject sections(String... titles) {
        com.google.gson.JsonObject rows = new com.google.gson.JsonObject();
        for (int i = 0; i < titles.length; i++) {
            rows.add("s" + i, com.google.gson.JsonParser.parseString("{'campaignId':'s" + i + "','campaignType':'section','screen':'store_screen',"
                    + "'visible':true,'itemPosition':" + i + ",'title':'" + titles[i] + "','tileData':[" + (i > 0 ? "" : "{'campaignId':'b','campaignType':"
                    + "'scrolling_banner','mainPosition':'top','visible':true,'itemPosition':0}") + "]}"));
        }
        return rows;
    }

    private static java.util.List<String> titles(android.view.ViewGroup section) {
        java.util.List<String> titles = new java.util.ArrayList<>();
        for (int i = 0; i < section.getChildCount(); i++) {
            if (section.getChildAt(i) instanceof android.widget.TextView) {
                titles.add(((android.widget.TextView) section.getChildAt(i)).getText().toString());
            }
        }
        return titles;
    }
}
