package com.caltalio.krishidoctor.ui.detail;

import static launch.Wait.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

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
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.util.Map;

import app.network.KrishiApi;
import backend.KrishiRoutes;
import backend.ScreensRoutes;
import backend.StubBackend;
import dialog.VideoDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {
    @Before
    public void setUp() {
        ScreensRoutes.install();
        KrishiRoutes.tokens.add("tok"); // as issued at sign-in
        String base = StubBackend.url();
        KrishiApi.INSTANCE.setBaseUrl(base.substring(0, base.length() - 1));
        RuntimeEnvironment.getApplication().getSharedPreferences("com.caltalio.krishidoctor.USER_DETAILS", 0).edit()
                .putString("key_jw_token", "tok").putString("key_user_location", "12.9,77.6").commit();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, jpeg);
        ScreensRoutes.images.put("leaf7.jpg", jpeg.toByteArray());
    }

    @After
    public void closeDatabase() {
        if (AppDatabase.INSTANCE != null) {
            AppDatabase.INSTANCE.close();
            AppDatabase.INSTANCE = null;
        }
    }

    private static DetailActivity launch(int rated) {
        CameraImage ci = new CameraImage();
        ci.id = "img-7";
        ci.crop = "tomato";
        ci.imageName = "leaf7.jpg";
        ci.packetId = "p-7";
        ci.confirmedDiseaseCode = "Early Blight";
        ci.controlMeasures = "<b>Spray</b> mancozeb";
        ci.curative = " ";
        ci.others = "https://youtu.be/aBcDeFgHiJk";
        ci.resulted = 2;
        ci.rated = rated;
        AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).imageDao().insert(ci);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra("com.caltalio.krishidoctor.KEY_EXTRA_DETAIL_DATA", ci)
                .putExtra("com.caltalio.krishidoctor.KEY_EXTRA_STARTING_ACTIVITY", "History");
        return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheDiagnosisAndFetchesAndKeepsItsImage() throws Exception {
        DetailActivity activity = launch(1);
        assertEquals("Disease: Early Blight", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Spray mancozeb", ((TextView) activity.findViewById(R.id.tv_solution)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_preventive_measures).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_openYoutubeVideo).getVisibility());

        await(() -> AppDatabase.getDatabase(activity).imageDao().getOldest().path != null);
        String path = AppDatabase.getDatabase(activity).imageDao().getOldest().path;
        assertEquals(app.network.ImageUtilsKt.resolvePicturePath("leaf7.jpg", activity), path);
        assertTrue(new java.io.File(path).isFile());
        assertNotNull(((ImageView) activity.findViewById(R.id.iv_crop)).getDrawable());

        activity.findViewById(R.id.ll_openYoutubeVideo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        VideoDialogFragment video = (VideoDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("VideoDialog");
        assertEquals("aBcDeFgHiJk", video.getArguments().getString("videoID"));
    }

    @Test
    public void backOnAnUnratedDiagnosisAsksForARatingAndSendsIt() throws Exception {
        DetailActivity activity = launch(0);
        int sent = ScreensRoutes.ratings.size();
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(activity.isFinishing());
        assertFalse(dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());

        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(4);
        assertTrue(dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> ScreensRoutes.ratings.size() > sent);

        assertTrue(activity.isFinishing());
        Map<String, String> rating = ScreensRoutes.ratings.get(sent);
        assertEquals("4.0", rating.get("Rating"));
        assertEquals("Early Blight", rating.get("Category"));
        assertEquals("p-7", rating.get("PACKET_ID"));
        assertEquals(1, AppDatabase.getDatabase(activity).imageDao().getOldest().rated);
    }

    @Test
    public void ratedDiagnosisClosesOnBackWithoutAsking() {
        DetailActivity activity = launch(1);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
