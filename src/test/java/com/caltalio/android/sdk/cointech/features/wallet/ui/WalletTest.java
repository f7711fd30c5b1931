package com.caltalio.android.sdk.cointech.features.wallet.ui;

import static launch.Wait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltalio.android.sdk.cointech.CointechSdk;
import com.caltalio.android.sdk.cointech.R;
import com.caltalio.android.sdk.cointech.features.rewards.ui.RewardDialogFragment;
import com.caltalio.android.sdk.cointech.features.wallet.ui.faq.RewardsFAQActivity;
import com.caltalio.android.sdk.cointech.features.wallet.ui.offerdetails.OfferDetailsActivity;
import com.google.firebase.FirebaseApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import backend.RewardsRoutes;
import backend.StubBackend;
import backend.WalletRoutes;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WalletTest {
    private Application app;

    @Before
    public void setUp() {
        WalletRoutes.install();
        RewardsRoutes.install();
        WalletRoutes.balances.clear();
        WalletRoutes.claims.clear();
        WalletRoutes.rewards.clear();
        WalletRoutes.history.clear();
        app = RuntimeEnvironment.getApplication();
        FirebaseApp.clearInstancesForTest();
        FirebaseApp.initializeApp(app);
        String url = StubBackend.url();
        CointechSdk.init(app, url, url, url + "campaigns/", "key", "Test");
        CointechSdk.setUserID("7");
    }

    /** Opens the wallet and waits for the stand-in's balance to show. */
    private WalletActivity openWallet(String balance) throws InterruptedException {
        WalletActivity a = Robolectric.buildActivity(WalletActivity.class).setup().get();
        TextView coins = a.findViewById(R.id.include_available_krishe_coin).findViewById(R.id.binding_slot_1);
        waitFor(() -> balance.equals(coins.getText().toString()));
        assertEquals(balance, coins.getText().toString());
        return a;
    }

    /** Opens the offer at the position from the wallet's offers tab, as a tap on it does. */
    private OfferDetailsActivity openOffer(WalletActivity wallet, int position) {
        RecyclerView offers = wallet.findViewById(R.id.rv_best_offers);
        offers.getChildAt(position).findViewById(R.id.container_main).performClick();
        Intent details = shadowOf(wallet).getNextStartedActivity();
        return Robolectric.buildActivity(OfferDetailsActivity.class, details).setup().get();
    }

    @Test
    public void walletShowsBalanceAndOffersAndAClaimLowersTheBalance() throws Exception {
        WalletRoutes.balances.put("7", 300);
        WalletActivity wallet = openWallet("300");
        RecyclerView offers = wallet.findViewById(R.id.rv_best_offers);
        assertEquals(2, offers.getAdapter().getItemCount());
        assertEquals("Use 100", ((TextView) offers.getChildAt(0).findViewById(R.id.btn_reward_cta)).getText().toString());
        assertTrue(offers.getChildAt(0).getHeight() > 0);
        assertTrue(wallet.findViewById(R.id.cl_offers_container).getHeight() > 0);
        assertTrue(wallet.findViewById(R.id.cl_claimed_offers_container).getHeight() > 0);
        assertEquals("Help", ((TextView) wallet.findViewById(R.id.btn_faq)).getText().toString());

        OfferDetailsActivity details = openOffer(wallet, 0);
        assertEquals("Claim with 100 coins", ((TextView) details.findViewById(R.id.btn_claim)).getText().toString());
        details.findViewById(R.id.btn_claim).performClick();
        waitFor(() -> WalletRoutes.claims.containsKey("7"));
        assertEquals(200, (int) WalletRoutes.balances.get("7"));
        assertEquals(1, WalletRoutes.claims.get("7").size());
        WalletActivity again = openWallet("200");
        again.findViewById(R.id.cl_claimed_offers_container).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView claimed = again.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ClaimedOffersFragment).findFirst().get()
                .requireView().findViewById(R.id.rv_best_offers);
        waitFor(() -> claimed.getChildCount() > 0);
        String on = ((TextView) claimed.getChildAt(0).findViewById(R.id.tv_claimed_on)).getText().toString();
        assertTrue(on, on.matches("Claimed on \\d{1,2} \\w{3} \\d{2}"));
    }

    @Test
    public void faqShowsTheBackendsQuestions() throws Exception {
        WalletActivity wallet = openWallet("0");
        wallet.findViewById(R.id.btn_faq).performClick();
        Intent faq = shadowOf(wallet).getNextStartedActivity();
        RewardsFAQActivity a = Robolectric.buildActivity(RewardsFAQActivity.class, faq).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_faq);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("How do I earn coins?", ((TextView) list.getChildAt(0).findViewById(R.id.tv_header)).getText().toString());
    }

    @Test
    public void claimBeyondTheServersBalanceIsRefusedWithItsMessage() throws Exception {
        WalletRoutes.balances.put("7", 300);
        OfferDetailsActivity details = openOffer(openWallet("300"), 0);
        WalletRoutes.balances.put("7", 50); // spent elsewhere since the wallet loaded
        details.findViewById(R.id.btn_claim).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Not enough coins", ShadowToast.getTextOfLatestToast());
        assertEquals(50, (int) WalletRoutes.balances.get("7"));
        assertFalse(WalletRoutes.claims.containsKey("7"));
    }

    @Test
    public void rewardDialogShowsTheRewardAndScratchingCreditsIt() throws Exception {
        Map<Integer, Integer> pending = new HashMap<>();
        pending.put(5, 40);
        WalletRoutes.rewards.put("7", pending);
        WalletActivity wallet = openWallet("0");
        RecyclerView rewards = wallet.findViewById(R.id.rv_all_rewards);
        waitFor(() -> rewards.getChildCount() > 0);
        rewards.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RewardDialogFragment dialog = (RewardDialogFragment) wallet.getSupportFragmentManager()
                .findFragmentByTag(RewardDialogFragment.class.getName());
        TextView title = dialog.binding.tvGameTitle;
        waitFor(() -> "Scratch to win".equals(title.getText().toString()));
        assertEquals("Scratch to win", title.getText().toString());
        dialog.binding.btnCta.performClick();
        waitFor(() -> WalletRoutes.balances.containsKey("7"));
        assertEquals(40, (int) WalletRoutes.balances.get("7"));
        waitFor(() -> "You won 40 coins".equals(title.getText().toString()));
        assertEquals("You won 40 coins", title.getText().toString());
        dialog.binding.btnCta.performClick(); // "Done"
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
        TextView coins = wallet.findViewById(R.id.include_available_krishe_coin).findViewById(R.id.binding_slot_1);
        waitFor(() -> "40".equals(coins.getText().toString()));
        assertEquals("40", coins.getText().toString());

        RewardHistoryActivity history = Robolectric.buildActivity(RewardHistoryActivity.class).setup().get();
        RecyclerView rows = history.findViewById(R.id.rv_all_rewards);
        waitFor(() -> rows.getChildCount() > 0);
        assertEquals("credit\nreferral", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_tagging_by)).getText().toString());
    }
}
