package com.caltalio.krishidoctor.ui.home;

import static launch.Wait.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltalio.krishidoctor.data.AppDatabase;
import com.caltalio.krishidoctor.data.entity.CameraImage;
import com.krishe.nidaan.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.Map;

import app.network.KrishiApi;
import backend.HomeRoutes;
import backend.StubBackend;
import prefs.SessionPrefs;

/**
 * The home screen through its own code: weather, crop pick → camera, photo → stored row → upload
 * → diagnosis screen, and the error paths. HomeActivity is reached by name, so these tests skip
 * (not fail) while it is still left out of the build.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        HomeRoutes.install();
        backend.RewardsRoutes.install();
        System.setProperty("rewards.backend", StubBackend.url());
        app = RuntimeEnvironment.getApplication();
        app.deleteDatabase("AppDB");
        shadowOf(Looper.getMainLooper()).idle();
        KrishiApi.INSTANCE.setBaseUrl(StubBackend.url().replaceAll("/$", ""));
        prefs = app.getSharedPreferences("com.caltalio.krishidoctor.USER_DETAILS", 0);
        prefs.edit().putString("key_user_location", "18.52,73.85").putString("key_mag_user_id", "u42")
                .putString("key_language_code", "en").apply();
        SessionPrefs.cropNames = Arrays.asList("Tomato", "Cotton", "Rice");
        SessionPrefs.cropCodes = Arrays.asList("tomato", "cotton", "rice");
        // CleverTap gets its account as the manifest would give it, and stays offline.
        com.clevertap.android.sdk.CleverTapAPI.changeCredentials("TEST-000-000-000Z", "000-000");
        com.clevertap.android.sdk.CleverTapAPI.getDefaultInstance(app).setOffline(true);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void tearDown() {
        if (AppDatabase.INSTANCE != null) AppDatabase.INSTANCE.close();
        AppDatabase.INSTANCE = null;
    }

    private Activity launch() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Picks the crop at the given row of the picker; returns the camera screen's intent. */
    private Intent pickCrop(Activity home, int row) {
        home.findViewById(R.id.cl_container_take_photo).performClick();
        assertEquals(View.VISIBLE, home.findViewById(R.id.cl_crop_picker).getVisibility());
        RecyclerView crops = home.findViewById(R.id.rv_crop_selector);
        crops.measure(0, 0);
        crops.layout(0, 0, 1080, 2000);
        crops.findViewHolderForAdapterPosition(row).itemView.performClick();
        return shadowOf(home).getNextStartedActivityForResult().intent;
    }

    /** Returns the camera's result: a photo written to the path the camera was given. */
    private void takePhoto(Activity home, Intent camera) throws Exception {
        File photo = new File(camera.getStringExtra("FILE_PATH"));
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent data = new Intent().putExtra("IS_PHOTO_TAKEN", true).putExtra("FILE_RESULT_PATH", photo.getPath())
                .putExtra("PHOTO_SOURCE", "camera");
        shadowOf(home).receiveResult(camera, Activity.RESULT_OK, data);
    }

    private final java.util.List<Intent> started = new java.util.ArrayList<>();

    /** Whether the screen has started the named activity; its intent is then started(name). */
    private boolean nextStarted(Activity a, String simpleName) {
        for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) started.add(i);
        return started(simpleName) != null;
    }

    private Intent started(String simpleName) {
        return started.stream().filter(i -> i.getComponent() != null
                && i.getComponent().getClassName().endsWith("." + simpleName)).findFirst().orElse(null);
    }

    /** The "uploaded" column of the newest row: 0 = waiting for upload, 2 = sent. */
    private int uploadStatus() {
        try (android.database.Cursor c = AppDatabase.getDatabase(app).query("SELECT uploaded FROM CameraImage ORDER BY createTime DESC", null)) {
            assertTrue(c.moveToFirst());
            return c.getInt(0);
        }
    }

    /** Picks the crop of the row (0 tomato, 1 cotton, 2 rice) and takes a photo. */
    private Activity photoOf(int row) throws Exception {
        Activity home = launch();
        Intent camera = pickCrop(home, row);
        takePhoto(home, camera);
        return home;
    }

    private static String shownDialogText() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        TextView message = d == null ? null : d.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }

    @Test
    public void homeShowsTodaysWeatherAndTheForecastForTheStoredLocation() throws Exception {
        Activity home = launch();
        await(() -> !text(home, R.id.tv_temperature_today).isEmpty() && !text(home, R.id.day_5).isEmpty());
        assertTrue(HomeRoutes.weatherRequests.contains("18.52,73.85"));
        // 303 K less a third of the latitude, in °C: 303 - 18.52 / 3 = 296.8 K → 296 - 273.
        assertEquals("23°C", text(home, R.id.tv_temperature_today));
        assertFalse(text(home, R.id.tv_weather_desc).isEmpty());
        assertFalse(text(home, R.id.day_1).isEmpty());
    }

    @Test
    public void cropPickOpensTheCameraAndItsPhotoIsStoredUploadedAndDiagnosed() throws Exception {
        Activity home = launch();
        Intent camera = pickCrop(home, 0);
        assertEquals("com.caltalio.krishidoctor.ui.camera.CameraXActivity", camera.getComponent().getClassName());
        assertEquals(View.GONE, home.findViewById(R.id.cl_crop_picker).getVisibility());
        int before = HomeRoutes.uploads.size();
        takePhoto(home, camera);
        await(() -> nextStarted(home, "DiseaseActivityV4"));
        Map<String, String> sent = HomeRoutes.uploads.get(before);
        assertEquals("tomato", sent.get("Crop"));
        assertEquals("u42", sent.get("User Id"));
        assertTrue(Integer.parseInt(sent.get("file bytes")) > 0);
        Intent disease = started("DiseaseActivityV4");
        CameraImage ci = (CameraImage) disease.getSerializableExtra("ci");
        assertEquals("Early Blight", ci.disease1);
        assertEquals(82, ci.probability1);
        assertNotNull(disease.getSerializableExtra("di"));
        CameraImage row = AppDatabase.getDatabase(app).imageDao().getLatest();
        assertEquals(1, row.resulted);
        assertEquals("tomato", row.crop);
    }

    @Test
    public void withThePlantixFlowTheCategoryOpensTheDetailScreen() throws Exception {
        prefs.edit().putBoolean("key_plantix_flow_enabled", true).apply();
        Activity home = photoOf(0);
        await(() -> nextStarted(home, "DetailActivity"));
        CameraImage ci = (CameraImage) started("DetailActivity").getSerializableExtra("com.caltalio.krishidoctor.KEY_EXTRA_DETAIL_DATA");
        assertEquals("Early Blight", ci.confirmedDisease);
        assertEquals("TOM_EB", ci.confirmedDiseaseCode);
        assertEquals(2, AppDatabase.getDatabase(app).imageDao().getOldest().resulted);
    }

    @Test
    public void aFollowUpQuestionIsAskedAndTheAnswerLeadsToTheDisease() throws Exception {
        Activity home = photoOf(1);
        androidx.fragment.app.FragmentManager fm = ((androidx.fragment.app.FragmentActivity) home).getSupportFragmentManager();
        await(() -> fm.findFragmentByTag("AnswerSelectionDialogFragment") != null);
        android.os.Bundle args = fm.findFragmentByTag("AnswerSelectionDialogFragment").getArguments();
        Object question = args.getSerializable("question");
        assertEquals("Are there white insects under the leaves?", question.getClass().getMethod("getQuestion").invoke(question));
        home.getClass().getMethod("onAnswerSelected", CameraImage.class, question.getClass(), String.class)
                .invoke(home, args.getSerializable("ci"), question, "whitefly");
        await(() -> nextStarted(home, "DiseaseActivityV4"));
        Map<String, String> answer = HomeRoutes.answers.get(HomeRoutes.answers.size() - 1);
        assertEquals("cotton", answer.get("Crop"));
        assertEquals("whitefly", answer.get("Category"));
        assertEquals("Whitefly", ((CameraImage) started("DiseaseActivityV4").getSerializableExtra("ci")).confirmedDisease);
    }

    @Test
    public void aCropTheServerCannotDiagnoseShowsItsErrorAndMarksThePhotoForUpload() throws Exception {
        Activity home = photoOf(2);
        await(() -> shownDialogText().startsWith("Could not identify"));
        assertEquals("Could not identify disease in the photo for this crop.", shownDialogText());
        assertEquals(0, uploadStatus());
    }

    @Test
    public void offlineThePhotoIsNotSentAndWaitsForUpload() throws Exception {
        Activity home = launch();
        Intent camera = pickCrop(home, 0);
        int before = HomeRoutes.uploads.size();
        shadowOf((android.net.ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        takePhoto(home, camera);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.toast_no_internet), shownDialogText());
        assertEquals(before, HomeRoutes.uploads.size());
        assertEquals(0, uploadStatus());
    }

    @Test
    public void anUploadPendingForLongerThanTenMinutesIsMarkedForUploadOnResume() throws Exception {
        CameraImage old = new CameraImage();
        old.id = "com-old.jpg";
        old.name = old.id;
        old.crop = "tomato";
        old.uploaded = 2;
        old.createTime = System.currentTimeMillis() - 3_600_000;
        old.uploadTime = old.createTime;
        AppDatabase.getDatabase(app).imageDao().insert(old);
        launch();
        assertEquals(0, uploadStatus());
    }

    @Test
    public void aReferralCodeIsSubmittedOnceForTheUser() throws Exception {
        Activity home = launch();
        shadowOf(home).clickMenuItem(R.id.action_refer_code);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        @SuppressWarnings("unchecked")
        kotlin.jvm.functions.Function3<Object, String, String, Object> save = (kotlin.jvm.functions.Function3<Object, String, String, Object>)
                dialog.getClass().getField("onConfirmListener").get(dialog);
        save.invoke(dialog, "FARM2024", "9876543210");
        await(() -> "FARM2024".equals(HomeRoutes.referrals.get("u42")));
        await(() -> app.getString(R.string.referral_code_success).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(app.getString(R.string.referral_code_success), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        org.robolectric.shadows.ShadowToast.reset();
        int sent = HomeRoutes.referralRequests.size();
        save.invoke(dialog, "OTHER123", "9876543210");
        await(() -> HomeRoutes.referralRequests.size() > sent);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("FARM2024", HomeRoutes.referrals.get("u42"));
        assertEquals(null, org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theUsersLiveTabsFromTheDatabaseShowAsCampaignListAndScrollingBanner() throws Exception {
        com.google.firebase.database.DatabaseReference tabs =
                com.caltalio.android.sdk.cointech.CointechSdk.INSTANCE.getBaseDb().child("live_tabs").child("u42");
        Map<String, Object> channel = new java.util.HashMap<>();
        channel.put("campaignId", "c1");
        channel.put("campaignType", "channel");
        channel.put("screen", "home");
        channel.put("title", "Seed offer");
        channel.put("visible", true);
        tabs.child("c1").setValue(channel);
        Map<String, Object> banner = new java.util.HashMap<>(channel);
        banner.put("campaignId", "s1");
        banner.put("campaignType", "scrolling_banner");
        banner.put("mainPosition", "top");
        banner.put("scrollTime", 1000);
        tabs.child("s1").setValue(banner);
        Activity home = launch();
        RecyclerView top = home.findViewById(R.id.rv_campaign);
        await(() -> top.getVisibility() == View.VISIBLE && home.getWindow().getDecorView().findViewWithTag("top") != null);
        assertEquals(1, top.getAdapter().getItemCount());
        RecyclerView scrolling = home.getWindow().getDecorView().findViewWithTag("top");
        assertEquals(1, scrolling.getAdapter().getItemCount());
        tabs.removeValue();
    }

    @Test
    public void menuLogoutAfterConfirmingForgetsTheUserAndRestartsAtTheSplash() throws Exception {
        prefs.edit().putBoolean("key_mag_user_logged_in", true).apply();
        Activity home = launch();
        shadowOf(home).clickMenuItem(R.id.action_logout);
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(SessionPrefs.isLoggedIn(app));
        assertTrue(nextStarted(home, "SplashActivity"));
        assertTrue(home.isFinishing());
    }

    @Test
    public void signedOutTheMenuOffersLoginAndOpensTheLoginScreen() throws Exception {
        Activity home = launch();
        android.view.Menu menu = new androidx.appcompat.view.menu.MenuBuilder(home);
        home.onCreateOptionsMenu(menu);
        home.onPrepareOptionsMenu(menu);
        assertTrue(menu.findItem(R.id.action_login).isVisible());
        assertFalse(menu.findItem(R.id.action_logout).isVisible());
        shadowOf(home).clickMenuItem(R.id.action_login);
        assertTrue(nextStarted(home, "LoginActivity"));
    }

    @Test
    public void theHistoryNavOpensTheHistoryScreen() throws Exception {
        CameraImage earlier = new CameraImage();
        earlier.id = "com-earlier.jpg";
        earlier.crop = "tomato";
        earlier.resulted = 2;
        AppDatabase.getDatabase(app).imageDao().insert(earlier);
        Activity home = launch();
        await(() -> home.findViewById(R.id.bottom_nav_ll).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, home.findViewById(R.id.bottom_nav_ll).getVisibility());
        home.findViewById(R.id.container_history_nav).performClick();
        assertTrue(nextStarted(home, "HistoryActivity"));
    }

    @Test
    public void onTheFirstLaunchThePickerListsTheCropsTheSplashLoaded() throws Exception {
        backend.KrishiRoutes.install();
        SessionPrefs.loadCrops(app, "en");
        assertEquals(0, SessionPrefs.cropNames.size());
        Activity splash = Robolectric.buildActivity(com.caltalio.krishidoctor.ui.SplashActivity.class).setup().get();
        await(splash::isFinishing);
        Activity home = launch();
        home.findViewById(R.id.cl_container_take_photo).performClick();
        RecyclerView crops = home.findViewById(R.id.rv_crop_selector);
        assertEquals(21, crops.getAdapter().getItemCount());
    }

    /** u42's live campaigns (in-app popup, floating card, community banner) and tabs, one of each row kind. */
    private static final String CAMPAIGNS = "{'11':{'campaignType':'in_app_dialog','title':'Win coins','imageUrl':'@media/popup.png'},"
            + "'12':{'campaignType':'fab_dialog','title':'Offer','imageUrl':'@media/fab.png'},"
            + "'13':{'campaignType':'community_banner','shouldChangeBanner':true,'imageUrl':'@media/community.png'}}";
    private static final String TABS = "{'21':{'campaignType':'channel','title':'Seeds','mainPosition':'top','imageUrl':'@media/seeds.png'},"
            + "'22':{'campaignType':'banner','title':'Fertiliser','mainPosition':'bottom','imageUrl':'@media/fert.png'},"
            + "'23':{'campaignType':'scrolling_banner','mainPosition':'top','scrollTime':3,'imageUrl':'@media/top.png'},"
            + "'24':{'campaignType':'scrolling_banner','mainPosition':'bottom','scrollTime':3,'imageUrl':'@media/bottom.png'},"
            + "'25':{'campaignType':'video_horizontal','title':'Crop videos','subTitle':'See all','sectionBg':'#FFF1F8E9','imageUrl':'@media/icon.png',"
            + "'tileData':[{'campaignId':'251','title':'Sowing','imageUrl':'@media/tile.png','visible':true}]},"
            + "'26':{'campaignType':'single_banner','title':'Soil test','bannerRatio':'4:1','imageUrl':'@media/single.png'}}";

    /** Each entry of the JSON with its id as campaignId and the fields every home row reads. */
    private static com.google.gson.JsonObject rows(String json) {
        com.google.gson.JsonObject rows = com.google.gson.JsonParser.parseString(json.replace("@", StubBackend.url())).getAsJsonObject();
        int position = 0;
        for (String id : rows.keySet()) {
            com.google.gson.JsonObject row = rows.getAsJsonObject(id);
            row.addProperty("campaignId", id);
            row.addProperty("screen", "home");
            row.addProperty("visible", true);
            row.addProperty("type", "form");
            row.addProperty("clickUrl", "https://forms.example/" + id);
            row.addProperty("itemPosition", ++position);
            if (!row.has("scrollTime")) row.addProperty("scrollTime", 0);
            if (!row.has("mainPosition")) row.addProperty("mainPosition", "center");
            if (!row.has("title")) row.addProperty("title", "Campaign " + id);
        }
        return rows;
    }

    private static com.google.firebase.database.DatabaseReference node(String name) {
        return com.caltalio.android.sdk.cointech.CointechSdk.INSTANCE.getBaseDb().child(name).child("u42");
    }

    /** Waits until Home shows every row kind. */
    private static void awaitRows(Activity home) throws InterruptedException {
        View decor = home.getWindow().getDecorView();
        await(() -> home.findViewById(R.id.layout_in_app_dialog).getVisibility() == View.VISIBLE
                && home.findViewById(R.id.cv_dialog_compaign).getVisibility() == View.VISIBLE
                && home.findViewById(R.id.iv_community).getVisibility() == View.VISIBLE
                && home.findViewById(R.id.rv_campaign_bottom).getVisibility() == View.VISIBLE
                && decor.findViewWithTag("bottom") != null
                && ((android.view.ViewGroup) home.findViewById(R.id.layout_video_tile)).getChildCount() == 2);
    }

    @Test
    public void theUsersLiveCampaignsShowEveryRowKindPostImpressionsAndATapRunsItsCampaign() throws Exception {
        node("live_campaigns").setValue(rows(CAMPAIGNS));
        node("live_tabs").setValue(rows(TABS));
        Activity home = launch();
        awaitRows(home);
        await(() -> backend.RewardsRoutes.impressions.stream().anyMatch(i -> i.contains("\"campaignId\":\"23\"")));
        node("live_campaigns").removeValue();
        node("live_tabs").removeValue();
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.rv_campaign)).getAdapter().getItemCount());
        View decor = home.getWindow().getDecorView();
        assertTrue(((View) decor.findViewWithTag("top").getParent()).getHeight() > 0);
        assertTrue(((View) decor.findViewWithTag("bottom").getParent()).getHeight() > 0);
        android.view.ViewGroup tiles = home.findViewById(R.id.layout_video_tile);
        assertEquals("Crop videos", ((TextView) tiles.getChildAt(0).findViewById(com.caltalio.android.sdk.cointech.R.id.tv_title)).getText().toString());
        assertEquals(1, ((RecyclerView) tiles.getChildAt(0).findViewById(com.caltalio.android.sdk.cointech.R.id.video_tiles_recycler)).getAdapter().getItemCount());
        assertTrue(backend.RewardsRoutes.impressions.stream().anyMatch(i -> i.contains("\"campaignId\":\"23\"")));
        View popup = home.findViewById(com.caltalio.android.sdk.cointech.R.id.container_main);
        assertEquals("Win coins", ((TextView) popup.findViewById(com.caltalio.android.sdk.cointech.R.id.tv_title)).getText().toString());
        int handshakes = backend.RewardsRoutes.handshakes.size();
        popup.performClick();
        assertTrue(nextStarted(home, "WebViewActivity"));
        assertEquals("https://forms.example/11", started("WebViewActivity").getStringExtra("jotFormLink"));
        assertEquals(View.GONE, home.findViewById(R.id.layout_in_app_dialog).getVisibility());
        await(() -> backend.RewardsRoutes.handshakes.size() > handshakes);
        assertTrue(backend.RewardsRoutes.handshakes.get(handshakes).contains("\"campaignId\":\"11\""));
    }

    @Test
    public void theCommunityBannerShowsTheLanguagesArtAndATapOpensItsFormInACustomTab() throws Exception {
        com.google.gson.JsonObject campaigns = rows("{'13':{'campaignType':'community_banner'}}");
        campaigns.getAsJsonObject("13").addProperty("type", "community_form");
        node("live_campaigns").setValue(campaigns);
        Activity home = launch();
        android.widget.ImageView banner = home.findViewById(R.id.iv_community);
        await(() -> banner.getVisibility() == View.VISIBLE);
        node("live_campaigns").removeValue();
        assertEquals(R.drawable.community_en, shadowOf(banner.getDrawable()).getCreatedFromResId());
        int handshakes = backend.RewardsRoutes.handshakes.size();
        banner.performClick();
        Intent[] tab = new Intent[1];
        await(() -> (tab[0] = tab[0] != null ? tab[0] : shadowOf(home).getNextStartedActivity()) != null
                && backend.RewardsRoutes.handshakes.size() > handshakes);
        assertTrue(backend.RewardsRoutes.handshakes.get(handshakes).contains("\"campaignId\":\"13\""));
        assertEquals(Intent.ACTION_VIEW, tab[0].getAction());
        assertEquals("https://forms.example/13", tab[0].getDataString());
        assertTrue(tab[0].hasExtra("android.support.customtabs.extra.SESSION"));
        // A later list without a community banner takes the banner away.
        node("live_campaigns").setValue(rows("{'14':{'campaignType':'banner'}}"));
        await(() -> banner.getVisibility() == View.GONE);
        node("live_campaigns").removeValue();
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void aChannelWrittenWhileHomeIsUpAppearsAlsoAfterAPause() throws Exception {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().pause().resume().get();
        RecyclerView top = home.findViewById(R.id.rv_campaign);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, top.getVisibility());
        node("live_tabs").setValue(rows("{'21':{'campaignType':'channel','title':'Seeds','imageUrl':'@media/seeds.png'}}"));
        await(() -> top.getVisibility() == View.VISIBLE);
        node("live_tabs").removeValue();
        assertEquals(1, top.getAdapter().getItemCount());
    }

    @Test
    public void withTheUsersNodeEmptyTheRowsComeFromTheBackendAfterTheDelay() throws Exception {
        com.google.gson.JsonObject data = new com.google.gson.JsonObject();
        data.add("live_campaigns", rows(CAMPAIGNS));
        data.add("live_tabs", rows(TABS));
        backend.RewardsRoutes.campaigns.put("u42", data);
        com.caltalio.android.sdk.cointech.CointechSdk.delayValue = 500;
        try {
            Activity home = launch();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.GONE, home.findViewById(R.id.rv_campaign).getVisibility());
            awaitRows(home);
            assertEquals(1, ((RecyclerView) home.findViewById(R.id.rv_campaign)).getAdapter().getItemCount());
        } finally {
            backend.RewardsRoutes.campaigns.remove("u42");
            com.caltalio.android.sdk.cointech.CointechSdk.delayValue = 5000;
        }
    }
}
