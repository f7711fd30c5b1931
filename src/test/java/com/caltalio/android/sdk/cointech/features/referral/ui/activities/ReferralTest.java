package com.caltalio.android.sdk.cointech.features.referral.ui.activities;

import static launch.Wait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caltalio.android.sdk.cointech.CointechSdk;
import com.caltalio.android.sdk.cointech.R;
import com.caltalio.android.sdk.cointech.features.referral.data.remote.response.ReferralHistoryModel;
import com.caltalio.android.sdk.cointech.features.referral.ui.viewModels.ReferAndEarnViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.ReferralRoutes;
import backend.StubBackend;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReferralTest {
    /** The phonebook: Asha has a mobile number, Bala none. */
    public static class Phonebook extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] p, String sel, String[] args, String sort) {
            if (uri.getPath().startsWith("/data/phones")) {
                MatrixCursor c = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
                if (args[0].equals("1")) c.addRow(new Object[]{"+91 98765-43210"});
                return c;
            }
            MatrixCursor c = new MatrixCursor(new String[]{"_id", "display_name", "has_phone_number"});
            if (sort.endsWith("OFFSET 0")) {
                c.addRow(new Object[]{"1", "Asha Patil", "1"});
                c.addRow(new Object[]{"2", "Bala Rao", "0"});
            }
            return c;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private Application app;

    @Before
    public void setUp() {
        ReferralRoutes.install();
        ReferralRoutes.referrals.clear();
        app = RuntimeEnvironment.getApplication();
        String url = StubBackend.url();
        CointechSdk.init(app, url, url, url + "campaigns/", "key", "Test");
        Robolectric.setupContentProvider(Phonebook.class, ContactsContract.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
    }

    private Intent contactsIntent() {
        return new Intent(app, SelectMultipleContactsActivity.class)
                .putExtra("user_id", 7).putExtra("referral_id", 3).putExtra("current_lang", "en")
                .putParcelableArrayListExtra("submitted_referrals", new ArrayList<ReferralHistoryModel>());
    }

    private SelectMultipleContactsActivity openContacts() throws InterruptedException {
        SelectMultipleContactsActivity a = Robolectric.buildActivity(SelectMultipleContactsActivity.class, contactsIntent()).setup().get();
        RecyclerView list = a.findViewById(R.id.rc_contact_list);
        waitFor(() -> list.getChildCount() > 0);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        return a;
    }

    @Test
    public void pickedPhonebookContactIsReferredAndTheScreenReturns112() throws Exception {
        SelectMultipleContactsActivity a = openContacts();
        RecyclerView list = a.findViewById(R.id.rc_contact_list);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("9876543210", ((TextView) row.findViewById(R.id.tv_contact_number)).getText().toString());
        row.findViewById(R.id.farmer_contact_layout).performClick();
        assertEquals("1", ((TextView) a.findViewById(R.id.tv_count)).getText().toString());
        a.findViewById(R.id.btn_submit).performClick();
        waitFor(a::isFinishing);
        assertTrue(a.isFinishing());
        assertEquals(112, shadowOf(a).getResultCode());
        List<?> made = ReferralRoutes.referrals.get("7/3");
        assertEquals(1, made.size());
        assertTrue(made.get(0).toString(), made.get(0).toString().contains("\"person_phone\":\"9876543210\""));
    }

    @Test
    public void thePhonebookPermissionDialogOutlivesARotationAndNotNowClosesIt() {
        shadowOf(app).denyPermissions(Manifest.permission.READ_CONTACTS);
        ActivityController<SelectMultipleContactsActivity> c = Robolectric.buildActivity(SelectMultipleContactsActivity.class, contactsIntent()).setup();
        c.get().findViewById(R.id.btn_add_from_phonebook).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        c.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        String tag = SelectMultipleContactsActivity.class.getName();
        Fragment restored = c.get().getSupportFragmentManager().findFragmentByTag(tag);
        restored.requireView().findViewById(R.id.tv_not_now).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(c.get().getSupportFragmentManager().findFragmentByTag(tag));
    }

    @Test
    public void historyListsWhatTheBackendHoldsAndRemindsOverWhatsapp() throws Exception {
        ReferAndEarnViewModel vm = new ReferAndEarnViewModel(app);
        ArrayList<com.caltalio.android.sdk.cointech.features.referral.data.local.ContactInfoModel> people = new ArrayList<>();
        people.add(new com.caltalio.android.sdk.cointech.features.referral.data.local.ContactInfoModel("1", "Ravi Kale", "9123456780", true, null));
        vm.submitReferrals(7, 3, people);
        waitFor(() -> vm.getReferralSubmitResponse().getValue() != null);
        vm.getReferrals(7, 3);
        waitFor(() -> vm.getReferralListResponse().getValue() != null);

        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(app.getPackageManager()).installPackage(whatsapp);
        Intent intent = new Intent(app, ReferralHistoryActivity.class)
                .putParcelableArrayListExtra("referral_history_key", vm.getSubmittedReferrals())
                .putExtra("coin_type_key", "COIN").putExtra("total_coins_key", 1250)
                .putExtra("whatsapp_reminder_key", "Hi {lead_name}, join today");
        ReferralHistoryActivity h = Robolectric.buildActivity(ReferralHistoryActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1,250", ((TextView) h.findViewById(R.id.tv_coin_reward)).getText().toString());
        View row = ((RecyclerView) h.findViewById(R.id.rc_refer_history)).getChildAt(0);
        assertEquals("Ravi Kale", ((TextView) row.findViewById(R.id.tv_referral_name)).getText().toString());
        row.findViewById(R.id.btn_remind).performClick();
        Intent sent = shadowOf(h).getNextStartedActivity();
        assertEquals("919123456780@s.whatsapp.net", sent.getStringExtra("jid"));
        assertEquals("Hi Ravi Kale, join today", sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void offlineSubmitToastsAndSendsNothing() throws Exception {
        SelectMultipleContactsActivity a = openContacts();
        RecyclerView list = a.findViewById(R.id.rc_contact_list);
        list.getChildAt(0).findViewById(R.id.farmer_contact_layout).performClick();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        a.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(a.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertNotNull(ReferralRoutes.referrals);
        assertTrue(ReferralRoutes.referrals.isEmpty());
    }
}
