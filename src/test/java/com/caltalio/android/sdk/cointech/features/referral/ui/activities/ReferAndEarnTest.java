package com.caltalio.android.sdk.cointech.features.referral.ui.activities;

import static launch.Wait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltalio.android.sdk.cointech.CointechSdk;
import com.caltalio.android.sdk.cointech.R;
import com.caltalio.android.sdk.cointech.features.referral.data.local.ContactInfoModel;
import com.caltalio.android.sdk.cointech.features.referral.ui.viewModels.ReferAndEarnViewModel;
import com.google.firebase.FirebaseApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import backend.ReferralRoutes;
import backend.StubBackend;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReferAndEarnTest {
    private Application app;

    @Before
    public void setUp() {
        ReferralRoutes.install();
        ReferralRoutes.referrals.clear();
        app = RuntimeEnvironment.getApplication();
        FirebaseApp.clearInstancesForTest();
        FirebaseApp.initializeApp(app);
        String url = StubBackend.url();
        CointechSdk.init(app, url, url, url + "campaigns/", "key", "Test");
    }

    private ReferAndEarnActivity open() {
        Intent intent = new Intent(app, ReferAndEarnActivity.class)
                .putExtra("user_id", 7).putExtra("referral_id", 3);
        return Robolectric.buildActivity(ReferAndEarnActivity.class, intent).setup().get();
    }

    @Test
    public void screenShowsFaqAndReferralsAndOpensHistoryAndPicker() throws Exception {
        ReferAndEarnViewModel vm = new ReferAndEarnViewModel(app);
        ArrayList<ContactInfoModel> people = new ArrayList<>();
        people.add(new ContactInfoModel("1", "Ravi Kale", "9123456780", true, null));
        vm.submitReferrals(7, 3, people);
        waitFor(() -> vm.getReferralSubmitResponse().getValue() != null);

        ReferAndEarnActivity a = open();
        RecyclerView history = a.findViewById(R.id.rc_refer_history);
        RecyclerView faq = a.findViewById(R.id.rc_faq);
        waitFor(() -> history.getChildCount() > 0 && faq.getChildCount() > 0);
        assertEquals("Ravi Kale", ((TextView) history.getChildAt(0).findViewById(R.id.tv_referral_name)).getText().toString());
        assertEquals(ReferralRoutes.faq.size(), faq.getAdapter().getItemCount());

        a.findViewById(R.id.tv_view_all).performClick();
        Intent all = shadowOf(a).getNextStartedActivity();
        assertEquals(ReferralHistoryActivity.class.getName(), all.getComponent().getClassName());
        ReferralHistoryActivity h = Robolectric.buildActivity(ReferralHistoryActivity.class, all).setup().get();
        assertFalse(h.isFinishing());
        assertEquals(1, h.referralHistoryAdapter.getItemCount());
        assertEquals("COIN", all.getStringExtra("coin_type_key"));

        a.findViewById(R.id.btn_refer_friends).performClick();
        Intent picker = shadowOf(a).getNextStartedActivity();
        assertEquals(SelectMultipleContactsActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals(7, picker.getIntExtra("user_id", -1));
        assertEquals(1, picker.getParcelableArrayListExtra("submitted_referrals").size());
        assertEquals("en", picker.getStringExtra("current_lang"));
    }

    @Test
    public void offlineScreenToastsTheError() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        open();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(app.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
    }
}
