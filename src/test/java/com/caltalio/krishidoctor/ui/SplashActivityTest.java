package com.caltalio.krishidoctor.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.ImageView;

import com.caltalio.krishidoctor.MyApplication;
import com.krishe.nidaan.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.util.Map;

import app.network.GatewayConfig;
import backend.KrishiRoutes;
import backend.StubBackend;

import static launch.Wait.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        KrishiRoutes.install();
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("com.caltalio.krishidoctor.USER_DETAILS", 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startKeepsTheSessionLoadsCropsAndOpensTheLanguageScreen() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        String base = StubBackend.url();
        assertEquals(base.substring(0, base.length() - 1), GatewayConfig.INSTANCE.getBaseUrl());

        int deepLinkSessions = mg.c_2.x.sessions.size();
        int adjustResumes = com.adjust.sdk.Adjust.resumes;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(deepLinkSessions + 1, mg.c_2.x.sessions.size());
        assertEquals(adjustResumes + 1, com.adjust.sdk.Adjust.resumes);
        assertNotNull(((ImageView) splash.findViewById(R.id.iv_splash_bg)).getDrawable());
        await(() -> splash.isFinishing() && prefs.contains("key_crop_names_codes:en") && prefs.contains("key_language_options"));

        String session = prefs.getString("key_session_id", null);
        assertEquals(KrishiRoutes.sessions.get(session), prefs.getString("key_jw_token", null));
        Map<String, String> sent = KrishiRoutes.requests.stream()
                .filter(r -> r.get("path").equals("/partner/generate_sessionid/")).reduce((a, b) -> b).get();
        assertEquals("2.6", sent.get("App Version"));
        assertTrue(prefs.getString("key_crop_names_codes:en", "").contains("\"tomato\""));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals("com.caltalio.krishidoctor.ui.LanguageActivity", next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("com.caltalio.krishidoctor.KEY_EXTRA_ONBAORDING_LANGUAGE_SELECTION", false));
    }

    @Test
    public void withoutNetworkTheNextScreenStillOpens() throws Exception {
        prefs.edit().putBoolean("key_language_selected", true).apply();
        try (ServerSocket closed = new ServerSocket(0)) {
            GatewayConfig.INSTANCE.setBaseUrl("http://127.0.0.1:" + closed.getLocalPort());
        }
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(splash::isFinishing);

        assertNull(prefs.getString("key_session_id", null));
        assertEquals("com.caltalio.krishidoctor.ui.home.HomeActivity",
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
