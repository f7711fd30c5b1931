package com.caltalio.krishidoctor;

import android.content.SharedPreferences;
import android.os.Looper;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import app.network.GatewayConfig;
import app.network.KrishiApi;
import backend.StubBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    private static Map<String, Object> settings(int plantix, String gateway, String api) {
        Map<String, Object> value = new HashMap<>();
        value.put("plantix", plantix);
        value.put("gateway_base_url", gateway);
        value.put("mahindra_base_url", api);
        return value;
    }

    @Test
    public void instanceIdIsMadeFromTheDeviceId() {
        String id = RuntimeEnvironment.getApplication().getSharedPreferences("com.caltalio.krishidoctor.USER_DETAILS", 0)
                .getString("app_instance_id", "");
        assertTrue(id, id.startsWith("5e7a1c0d9b2f4a63-")); // the device id TestMyApplication gives
    }

    @Test
    public void remoteSettingsAreStoredAndAppliedUntilTheListenerStops() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("com.caltalio.krishidoctor.USER_DETAILS", 0);
        DatabaseReference node = FirebaseDatabase.getInstance().getReference("/settings");
        String base = StubBackend.url().substring(0, StubBackend.url().length() - 1);
        try {
            node.setValue(settings(2, base + "/gateway", base + "/api"));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(prefs.getBoolean("key_plantix_flow_enabled", false));
            assertEquals(base + "/gateway", prefs.getString("key_gateway_base_url", null));
            assertEquals(base + "/api", prefs.getString("key_mahindra_base_url", null));
            assertEquals(base + "/gateway", GatewayConfig.buildUrl(""));
            assertEquals(base + "/api/partner/get_token/", KrishiApi.INSTANCE.buildUrl("/partner/get_token/"));

            app.stopSettingsListener();
            node.setValue(settings(0, "http://127.0.0.1:1", "http://127.0.0.1:1"));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(prefs.getBoolean("key_plantix_flow_enabled", false));
            assertEquals(base + "/api", prefs.getString("key_mahindra_base_url", null));
        } finally {
            node.setValue(settings(0, base, base));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
