package com.caltalio.krishidoctor.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import com.caltalio.krishidoctor.data.AppDatabase;
import com.caltalio.krishidoctor.data.entity.CameraImage;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.krishe.nidaan.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import app.network.ApiCallback;
import app.network.KrishiApi;
import backend.AccountRoutes;
import backend.KrishiRoutes;

import static launch.Wait.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VerifyActivityTest {
    private static final String PHONE = "9876543210";
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        KrishiRoutes.install();
        AccountRoutes.install();
        // The stand-in, the database and the snackbar queue outlive a test when the next one shares
        // the sandbox. A snackbar that an earlier test left current would hold this test's messages
        // back, and the queue holds a waiting one only weakly, so a garbage collection could drop it.
        ReflectionHelpers.setStaticField(Class.forName("com.google.android.material.snackbar.SnackbarManager"), "snackbarManager", null);
        AccountRoutes.otps.clear();
        AccountRoutes.verified.clear();
        AccountRoutes.users.clear();
        AccountRoutes.history.clear();
        AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).imageDao().deleteAll();
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("com.caltalio.krishidoctor.USER_DETAILS", 0);
        await(() -> !KrishiApi.INSTANCE.getBaseUrl().contains("example"));
        // A session of the API user, as the splash screen gets it.
        KrishiRoutes.sessions.put("S-verify", "");
        prefs.edit().putString("key_session_id", "S-verify").apply();
        // The login screen's request: an OTP is issued to the phone.
        KrishiApi.requestOtp(new ApiCallback() {
        }, RuntimeEnvironment.getApplication(), PHONE);
        await(() -> AccountRoutes.otps.containsKey(PHONE));
    }

    private static VerifyActivity launch() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerifyActivity.class)
                .putExtra("phone", PHONE).putExtra("name", "Ravi").putExtra("otp", "");
        return Robolectric.buildActivity(VerifyActivity.class, intent).setup().get();
    }

    private static void type(VerifyActivity activity, String otp) {
        for (int i = 0; i < otp.length(); i++) {
            activity.digitFields[i].setText(otp.substring(i, i + 1));
        }
    }

    private static String message(VerifyActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        TextView text = activity.parentContainer.getRootView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? "" : text.getText().toString();
    }

    @Test
    public void theIssuedOtpSignsInAndSyncsTheHistory() throws Exception {
        // A user who signed up on another phone, with one diagnosed image stored.
        AccountRoutes.users.put(PHONE, "U900");
        AccountRoutes.names.put("U900", "Ravi");
        AccountRoutes.addRecord("U900", "img-1.jpg", "tomato", "Tomato", "TLB", "2026-12-01 10:20:30");
        for (int i = 2; i <= 4; i++) {
            AccountRoutes.addRecord("U900", "img-" + i + ".jpg", "cotton", "Cotton", "WF", "2026-11-0" + i + " 09:00:00");
        }
        VerifyActivity activity = launch();
        assertEquals("OTP sent to " + PHONE, ((TextView) activity.findViewById(R.id.tv_phone_number)).getText().toString());
        assertFalse(activity.findViewById(R.id.tv_resend_otp).isEnabled());

        type(activity, AccountRoutes.otps.get(PHONE));
        activity.findViewById(R.id.btn_verify).performClick();
        await(activity::isFinishing);

        assertTrue(prefs.getBoolean("key_mag_user_logged_in", false));
        assertEquals("U900", prefs.getString("key_mag_user_id", ""));
        assertEquals("Ravi", AccountRoutes.names.get("U900"));
        CameraImage stored = AppDatabase.getDatabase(activity).imageDao().getOldest();
        assertEquals("tomato", stored.crop);
        assertEquals("img-1.jpg", stored.imageName);
        // The first three records' images are downloaded; every record stays, with its image's path.
        java.util.Map<String, String> paths = new java.util.HashMap<>();
        await(() -> {
            try (android.database.Cursor c = AppDatabase.getDatabase(activity).query("SELECT imageName, path FROM CameraImage", null)) {
                while (c.moveToNext()) paths.put(c.getString(0), c.getString(1));
            }
            return paths.values().stream().filter(java.util.Objects::nonNull).count() == 3;
        });
        assertEquals(4, paths.size());
        for (int i = 1; i <= 3; i++) {
            String path = app.network.ImageUtilsKt.resolvePicturePath("img-" + i + ".jpg", activity);
            assertEquals(path, paths.get("img-" + i + ".jpg"));
            assertTrue(new java.io.File(path).isFile());
        }
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aWrongOtpIsRefused() throws Exception {
        VerifyActivity activity = launch();
        String issued = AccountRoutes.otps.get(PHONE);
        type(activity, issued.equals("000000") ? "111111" : "000000");
        activity.findViewById(R.id.btn_verify).performClick();
        await(() -> !activity.isVerifying && message(activity).equals("OTP does not match"));

        assertEquals("OTP does not match", message(activity));
        assertFalse(prefs.getBoolean("key_mag_user_logged_in", false));
        assertEquals(issued, AccountRoutes.otps.get(PHONE));
    }

    @Test
    public void offlineTheOtpIsNotSent() {
        VerifyActivity activity = launch();
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        type(activity, AccountRoutes.otps.get(PHONE));
        activity.findViewById(R.id.btn_verify).performClick();
        assertEquals(activity.getString(R.string.toast_no_internet), message(activity));
        assertTrue(AccountRoutes.otps.containsKey(PHONE));
    }

    @Test
    public void fewerThanSixDigitsSendNothing() {
        VerifyActivity activity = launch();
        type(activity, "123");
        activity.findViewById(R.id.btn_verify).performClick();
        assertEquals(activity.getString(R.string.toast_otp_digits), message(activity));
        assertFalse(activity.isVerifying);
    }

    @Test
    public void afterTheCountdownAFreshOtpCanBeRequested() throws Exception {
        VerifyActivity activity = launch();
        String first = AccountRoutes.otps.get(PHONE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        TextView resend = activity.findViewById(R.id.tv_resend_otp);
        assertTrue(resend.isEnabled());

        AccountRoutes.otps.remove(PHONE);
        resend.performClick();
        await(() -> AccountRoutes.otps.containsKey(PHONE) && !resend.isEnabled());
        assertFalse(resend.isEnabled());
        assertTrue(AccountRoutes.otps.containsKey(PHONE));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((TextView) activity.findViewById(R.id.tv_timer)).getText().toString().matches("0[01]:[0-5][0-9]"));
    }

    @Test
    public void focusFollowsTheDigitsAndDeleteGoesBack() {
        VerifyActivity activity = launch();
        activity.digitFields[0].requestFocus();
        activity.digitFields[0].setText("4");
        assertTrue(activity.digitFields[1].hasFocus());
        activity.digitFields[0].setSelection(0);
        assertEquals(1, activity.digitFields[0].getSelectionStart());
        activity.digitFields[1].setText("2");
        assertTrue(activity.digitFields[2].hasFocus());
        activity.digitFields[2].dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        assertEquals("", activity.digitFields[1].getText().toString());
        assertFalse(activity.digitFields[2].hasFocus());
        // The key's release reaches the field that now has focus; one press is one step.
        activity.digitFields[1].dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        assertEquals("4", activity.digitFields[0].getText().toString());
    }

    @Test
    public void anSmsGivenByConsentFillsTheDigitsAndVerifies() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SmsRetriever.SEND_PERMISSION);
        VerifyActivity activity = launch();
        Intent consent = new Intent("com.google.android.gms.auth.api.phone.ACTION_USER_CONSENT");
        Bundle extras = new Bundle();
        extras.putParcelable(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS));
        extras.putParcelable(SmsRetriever.EXTRA_CONSENT_INTENT, consent);
        activity.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(extras));
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(461, started.requestCode);

        String otp = AccountRoutes.otps.get(PHONE);
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, otp + " is your OTP"));
        assertEquals(otp.substring(5), activity.digitFields[5].getText().toString());
        await(() -> prefs.getBoolean("key_mag_user_logged_in", false));
        assertNotEquals("", prefs.getString("key_mag_user_id", ""));
    }
}
