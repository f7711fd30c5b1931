package com.caltalio.krishidoctor.ui.disease;

import static launch.Wait.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.caltalio.krishidoctor.data.AppDatabase;
import com.caltalio.krishidoctor.data.entity.CameraImage;
import com.caltalio.krishidoctor.data.entity.DiagnosisResult;
import com.caltalio.krishidoctor.ui.detail.DetailActivity;
import com.krishe.nidaan.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import app.network.KrishiApi;
import backend.KrishiRoutes;
import backend.ScreensRoutes;
import backend.StubBackend;

@RunWith(RobolectricTestRunner.class)
public class DiseaseActivityV4Test {
    @Before
    public void setUp() {
        ScreensRoutes.install();
        KrishiRoutes.tokens.add("tok"); // as issued at sign-in
        String base = StubBackend.url();
        KrishiApi.INSTANCE.setBaseUrl(base.substring(0, base.length() - 1));
        RuntimeEnvironment.getApplication().getSharedPreferences("com.caltalio.krishidoctor.USER_DETAILS", 0).edit()
                .putString("key_jw_token", "tok").putString("key_user_location", "12.9,77.6").commit();
    }

    @After
    public void closeDatabase() {
        if (AppDatabase.INSTANCE != null) {
            AppDatabase.INSTANCE.close();
            AppDatabase.INSTANCE = null;
        }
    }

    static CameraImage photo(String firstDisease) {
        CameraImage ci = new CameraImage();
        ci.id = "img-1";
        ci.crop = "tomato";
        ci.imageName = "leaf.jpg";
        ci.packetId = "p-1";
        ci.resulted = 1;
        ci.disease1 = firstDisease;
        ci.diseaseCode1 = "D1";
        ci.probability1 = 80;
        ci.disease2 = "Leaf Curl";
        ci.diseaseCode2 = "D2";
        return ci;
    }

    private static DiseaseActivityV4 launch(CameraImage ci) {
        DiagnosisResult di = new DiagnosisResult();
        di.imageId = ci.id;
        di.disease1Image1 = di.disease1Image2 = di.disease1Image3 = StubBackend.url() + "screens/images/a.jpg";
        di.disease2Image1 = di.disease2Image2 = di.disease2Image3 = StubBackend.url() + "screens/images/b.jpg";
        // Home stores both rows at upload, before it opens this screen.
        di.id = 1;
        AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).imageDao().insert(ci);
        AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).diseaseImageDao().insert(di);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiseaseActivityV4.class)
                .putExtra("ci", ci).putExtra("di", di);
        DiseaseActivityV4 activity = Robolectric.buildActivity(DiseaseActivityV4.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void pick(DiseaseActivityV4 activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.diseaseImgV).performClick();
    }

    @Test
    public void confirmedImageFetchesControlMeasuresAndOpensTheDetails() throws Exception {
        DiseaseActivityV4 activity = launch(photo("Early Blight"));
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        pick(activity, 1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_next).getVisibility());
        activity.findViewById(R.id.btn_next).performClick();
        await(activity::isFinishing);

        Map<String, String> sent = ScreensRoutes.controlRequests.get(ScreensRoutes.controlRequests.size() - 1);
        assertEquals("Early Blight", sent.get("Category"));
        assertEquals("tok", sent.get("token"));
        assertEquals("77.6", sent.get("Longitude"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
        CameraImage shown = (CameraImage) next.getSerializableExtra("com.caltalio.krishidoctor.KEY_EXTRA_DETAIL_DATA");
        assertEquals(ScreensRoutes.measures.get("Early Blight")[0], shown.controlMeasures);
        assertEquals("D1", shown.confirmedDisease);
        assertEquals(2, shown.resulted);
        assertEquals("D1", AppDatabase.getDatabase(activity).imageDao().getOldest().confirmedDisease);
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, next).setup().get();
        assertEquals(ScreensRoutes.measures.get("Early Blight")[1],
                ((android.widget.TextView) detail.findViewById(R.id.tv_preventive_measures)).getText().toString());
    }

    @Test
    public void unknownDiseaseShowsTheErrorAndKeepsThePhoto() throws Exception {
        DiseaseActivityV4 activity = launch(photo("Unheard Of"));
        pick(activity, 0);
        activity.findViewById(R.id.btn_next).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertNotNull(AppDatabase.getDatabase(activity).diseaseImageDao().getLatestByImageId("img-1"));
        assertEquals("img-1", AppDatabase.getDatabase(activity).imageDao().getLatest().id);
    }

    @Test
    public void historyEntryWithoutSampleImagesGoesStraightToTheDetails() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiseaseActivityV4.class)
                .putExtra("ci", photo("Early Blight")).putExtra("fetchdi", true);
        DiseaseActivityV4 activity = Robolectric.buildActivity(DiseaseActivityV4.class, intent).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals(DetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noneOfTheseLoadsTheNextRankThenOffersToGiveUp() {
        DiseaseActivityV4 activity = launch(photo("Early Blight"));
        activity.findViewById(R.id.ll_none_images).performClick();
        assertEquals(6, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        activity.findViewById(R.id.ll_none_images).performClick();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((android.widget.CheckBox) activity.findViewById(R.id.checkbox_none_images)).isChecked());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult suggestion = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(153, suggestion.requestCode);
        assertEquals(com.caltalio.krishidoctor.ui.SuggestionActivity.class.getName(), suggestion.intent.getComponent().getClassName());
        assertEquals("Early Blight", ((CameraImage) suggestion.intent.getSerializableExtra("ci")).disease1);

        shadowOf(activity).receiveResult(suggestion.intent, android.app.Activity.RESULT_OK,
                new Intent().putExtra("com.caltalio.krishidoctor.ui.SuggestionActivity.FLAG_SUGGESTION_SEND", true));
        assertTrue(activity.isFinishing());
        assertNull(AppDatabase.getDatabase(activity).diseaseImageDao().getLatestByImageId("img-1"));
        assertEquals("img-1", AppDatabase.getDatabase(activity).imageDao().getLatest().id);
    }
}
