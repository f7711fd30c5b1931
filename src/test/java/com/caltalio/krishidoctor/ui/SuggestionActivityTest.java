package com.caltalio.krishidoctor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.caltalio.krishidoctor.data.entity.CameraImage;
import com.krishe.nidaan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import app.network.GatewayConfig;
import backend.AccountRoutes;
import backend.StubBackend;
import kotlin.jvm.functions.Function3;

/**
 * The no-match suggestion screen and the referral-code dialog, both through the SDK's
 * ReferAndEarnActionListener (kinds 18 and 19).
 */
@RunWith(RobolectricTestRunner.class)
public class SuggestionActivityTest {

    @Test
    public void submitSendsTheQueryWithTheImageAndFinishesWithTheResult() throws Exception {
        Class<? extends Activity> screen = SuggestionActivity.class;
        AccountRoutes.install();
        GatewayConfig.INSTANCE.setBaseUrl(StubBackend.url().replaceAll("/$", ""));
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("com.caltalio.krishidoctor.USER_DETAILS", 0).edit()
                .putString("key_user_phone", "9876543210").putString("key_user_name", "Ravi")
                .putString("key_user_location", "18.52,73.85").apply();
        File photo = new File(app.getCacheDir(), "leaf.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[] {1, 2, 3, 4});
        }
        CameraImage image = new CameraImage();
        image.path = photo.getPath();
        image.crop = "tomato";
        image.disease1 = "Early blight";
        Activity activity = Robolectric.buildActivity(screen, new Intent(app, screen).putExtra("ci", image)).setup().get();
        assertEquals("Early blight", ((TextView) activity.findViewById(R.id.tv_disease_name)).getText().toString());

        int before = AccountRoutes.queries.size();
        activity.findViewById(R.id.btn_submit).performClick();
        assertEquals(before, AccountRoutes.queries.size()); // an empty query is not sent
        ((EditText) activity.findViewById(R.id.et_query)).setText("Spots on the lower leaves");
        activity.findViewById(R.id.btn_submit).performClick();
        for (long end = System.currentTimeMillis() + 10_000; !activity.isFinishing() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(activity.isFinishing());
        Map<String, String> sent = AccountRoutes.queries.get(AccountRoutes.queries.size() - 1);
        assertEquals("Spots on the lower leaves", sent.get("query"));
        assertEquals("9876543210", sent.get("phone"));
        assertEquals("73.85", sent.get("longitude"));
        Intent result = shadowOf(activity).getResultIntent();
        assertTrue(result.getBooleanExtra("com.caltalio.krishidoctor.ui.SuggestionActivity.FLAG_SUGGESTION_SEND", false));
    }

    @Test
    public void referralCodeSaveChecksTheCodeThenHandsBothValuesOn() throws Exception {
        Class<?> dialogClass = dialog.ReferralCodeDialog.class;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String[] confirmed = new String[2];
        Function3<Object, String, String, kotlin.Unit> listener = (d, code, phone) -> {
            confirmed[0] = code;
            confirmed[1] = phone;
            return kotlin.Unit.INSTANCE;
        };
        Dialog dialog = (Dialog) dialogClass.getConstructor(Context.class, Function3.class).newInstance(activity, listener);
        dialog.show();
        EditText code = dialog.findViewById(R.id.et_code);
        EditText phone = dialog.findViewById(R.id.et_user_phone);

        code.setText("ABCDEFGHIJ");
        phone.setText("9876543210");
        dialog.findViewById(R.id.btn_save_referral).performClick();
        assertNull(confirmed[0]);
        assertEquals(activity.getString(R.string.invalid_referral_code), ShadowToast.getTextOfLatestToast());

        code.setText(" AB12CD34EF ");
        dialog.findViewById(R.id.btn_save_referral).performClick();
        assertEquals("AB12CD34EF", confirmed[0]);
        assertEquals("9876543210", confirmed[1]);
    }
}
