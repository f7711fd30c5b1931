package com.caltalio.krishidoctor.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltalio.krishidoctor.data.AppDatabase;
import com.caltalio.krishidoctor.data.entity.CameraImage;
import com.caltalio.krishidoctor.ui.history.HistoryActivity;
import com.krishe.nidaan.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.AccountRoutes;
import backend.KrishiRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        KrishiRoutes.install();
        AccountRoutes.install();
        AccountRoutes.otps.clear();
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("com.caltalio.krishidoctor.USER_DETAILS", 0);
        launch.Wait.await(() -> !app.network.KrishiApi.INSTANCE.getBaseUrl().contains("example"));
    }

    @Test
    public void loginAsksForAnOtpAndOpensTheVerifyScreen() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_user_name)).setText("Ravi");
        ((EditText) login.findViewById(R.id.et_user_phone)).setText("9876501234");
        login.findViewById(R.id.cl_submit).performClick();
        launch.Wait.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(VerifyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9876501234", next.getStringExtra("phone"));
        assertTrue(AccountRoutes.otps.containsKey("9876501234"));
        assertEquals("Ravi", prefs.getString("key_user_name", ""));
        assertTrue(((TextView) login.findViewById(R.id.privacy_policy_tos)).getText().toString().contains("Privacy Policy"));
    }

    @Test
    public void aShortNameIsRefused() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_user_name)).setText("R");
        ((EditText) login.findViewById(R.id.et_user_phone)).setText("9876501234");
        login.findViewById(R.id.cl_submit).performClick();
        assertEquals(login.getString(R.string.error_enter_valid_name), login.userNameField.getError().toString());
        assertTrue(AccountRoutes.otps.isEmpty());
    }

    @Test
    public void aLanguagePickedAndAppliedIsSaved() {
        LanguageActivity screen = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        RecyclerView grid = screen.findViewById(R.id.language_rv);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        assertTrue(grid.getAdapter().getItemCount() >= 9);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("hi", screen.selectedLanguage);
        ((Button) screen.findViewById(R.id.proceed_btn)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("hi", prefs.getString("key_language_code", ""));
        assertTrue(prefs.getBoolean("key_language_selected", false));
    }

    @Test
    public void contactUsDialsTheHelpline() {
        ContactUsActivity screen = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        screen.findViewById(R.id.cl_callSupportTeam).performClick();
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:18005550100", dial.getDataString());
    }

    @Test
    public void historyGroupsTheStoredImagesByDay() {
        AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).imageDao().deleteAll();
        for (long t : new long[]{1765000000000L, 1765000100000L, 1765200000000L}) {
            CameraImage image = new CameraImage();
            image.id = "h" + t;
            image.createTime = t;
            image.crop = "tomato";
            AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).imageDao().insert(image);
        }
        HistoryActivity screen = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_history);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 50 && screen.historyAdapter.dates == null; i++) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); try { Thread.sleep(20); } catch (InterruptedException e) { } }
        assertEquals(2, screen.historyAdapter.dates.size());
        assertEquals(2, screen.historyAdapter.itemsByDate.get(screen.historyAdapter.dates.get(1)).size());
    }
}
