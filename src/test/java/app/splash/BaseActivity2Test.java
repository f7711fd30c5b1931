package app.splash;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import backend.KrishiRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaseActivity2Test {
    /** A screen of the app's base class, set up as the app's screens are (they are built apart). */
    public static class Screen extends BaseActivity2 {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setupCustomActionBar();
        }
    }

    private SharedPreferences prefs;

    @Before
    public void setUp() {
        KrishiRoutes.install();
        KrishiRoutes.sessions.put("session-1", "old-token");
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("com.caltalio.krishidoctor.USER_DETAILS", 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private long resumeWith(String session, long tokenAgeMillis) throws InterruptedException {
        long fetched = System.currentTimeMillis() - tokenAgeMillis;
        prefs.edit().putString("key_session_id", session).putString("key_jw_token", "old-token")
                .putLong("key_jwt_fetch_time", fetched).apply();
        long requests = KrishiRoutes.requests.size();
        Robolectric.buildActivity(Screen.class).setup();
        for (long until = System.currentTimeMillis() + 3000; System.currentTimeMillis() < until
                && prefs.getLong("key_jwt_fetch_time", 0) == fetched; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        return KrishiRoutes.requests.size() - requests;
    }

    @Test
    public void aTokenOlderThanFiveMinutesIsRefreshedOnResume() throws Exception {
        resumeWith("session-1", 6 * 60 * 1000L);
        String token = prefs.getString("key_jw_token", null);
        assertNotEquals("old-token", token);
        assertEquals(token, KrishiRoutes.sessions.get("session-1"));
        assertTrue(System.currentTimeMillis() - prefs.getLong("key_jwt_fetch_time", 0) < 60000);
    }

    @Test
    public void theActionBarShowsTheImageFullWidth() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        View custom = screen.getSupportActionBar().getCustomView();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, custom.getLayoutParams().width);
        assertEquals(0, ((Toolbar) custom.getParent()).getContentInsetStart());
    }

    @Test
    public void aFreshTokenIsKept() throws Exception {
        assertEquals(0, resumeWith("session-1", 4 * 60 * 1000L));
        assertEquals("old-token", prefs.getString("key_jw_token", null));
    }

    @Test
    public void aRefusedRefreshKeepsTheStoredToken() throws Exception {
        assertEquals(1, resumeWith("unknown-session", 6 * 60 * 1000L));
        assertEquals("old-token", prefs.getString("key_jw_token", null));
    }
}
