/*
 * Shows a wallet screen with a two-page pager of offers and claimed offers, plus a balance header
 * that is refreshed every time the screen resumes. onCreate binds the layout, wires the click
 * handlers, subscribes to the view model's apiResponse and then builds the pager. onResume shows
 * the progress dialog and requests rewards for the SDK user. onWalletResponse hides the dialog and
 * either shows the balance or closes the screen. The dialog and the click handlers live in the
 * companion object, so one dialog instance is shared by every WalletActivity.
 */
package com.caltalio.android.sdk.cointech.features.wallet.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.caltalio.android.sdk.cointech.CointechSdk
import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.databinding.ActivityRewardsSdkBinding
import com.caltalio.android.sdk.cointech.features.BaseActivity
import com.caltalio.android.sdk.cointech.features.wallet.data.WalletResponse
import com.caltalio.android.sdk.cointech.features.wallet.ui.dialog.CustomProgressDialog
import com.caltalio.android.sdk.cointech.features.wallet.ui.faq.RewardsFAQActivity
import com.caltalio.android.sdk.cointech.features.wallet.viewmodels.WalletViewModel
import com.caltalio.android.sdk.cointech.utils.Constants
import com.caltalio.android.sdk.cointech.utils.TraclyticsTracker
import com.caltalio.android.sdk.cointech.utils.gone
import java.io.Serializable

class WalletActivity : BaseActivity() {

    private val viewModel by viewModels<WalletViewModel>()
    private lateinit var binding: ActivityRewardsSdkBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rewards_sdk)
        binding.customToolbar.setNavigationOnClickListener { onBackClicked(it) }
        getDataFromIntent()
        initView()
        // The observer is registered here, before onResume first calls getRewardsData, so the
        // first response is already delivered to onWalletResponse.
        observeChanges()
        setUpViewPager()
    }


    private fun getListOfFragment(): java.util.ArrayList<Fragment> {
        val listOfFragment = ArrayList<Fragment>()
        val fragment2 = ClaimedOffersFragment.newInstance()
        // Page order is fixed: index 0 is OffersFragment and index 1 is ClaimedOffersFragment,
        // which matches the indices used by showOffersTab, showClaimedTab and onPageSelected.
        listOfFragment.add(OffersFragment.newInstance(0))
        listOfFragment.add(fragment2)
        return listOfFragment
    }

    private fun initView() {
        binding.clOffersContainer.setOnClickListener { showOffersTab(it) }
        binding.clClaimedOffersContainer.setOnClickListener { showClaimedTab(it) }
        binding.btnFaq.setOnClickListener { onFaqClicked(it) }
        // The button is hidden but still gets its listener, so making it visible is enough to
        // enable opening the history screen.
        binding.btnHistory.gone()
        binding.btnHistory.setOnClickListener { openHistory(it) }
    }


    private fun getDataFromIntent() {

    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from the FAQ or history screen reloads the
        // balance and shows the progress dialog again.
        getRewardsData()
    }

    override fun onDestroy() {
        // The dialog belongs to the companion object and outlives this activity, so it is hidden
        // here before the activity is torn down.
        progressDialog.hideProgress()
        super.onDestroy()
    }

    private fun getRewardsData() {
        showProgressDialog(this)
        viewModel.getAllRewards(CointechSdk.userID.toString())
    }


    private fun observeChanges() {
        viewModel.apiResponse.observe(this) { onWalletResponse(it) }
    }

    private fun goToBackActivity() {
        onBackPressed()
    }

    private fun setUpViewPager() {
        binding.vpRewards.adapter = ViewPagerAdapter(getListOfFragment(), this)
        // set size, it will keep loaded twice-left/right fragment
        binding.vpRewards.offscreenPageLimit = 2
        // With saving disabled, ViewPager2 does not restore its page or fragments after the
        // activity is recreated.
        binding.vpRewards.isSaveEnabled = false
        binding.vpRewards.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Only positions 0 and 1 exist. tabno and the activated state of clOffersContainer
                // both follow the selected page, and each page logs its own event.
                when (position) {
                    0 -> {
                        binding.tabno=0
                        binding.clOffersContainer.isActivated = true
                        TraclyticsTracker.logEvent("Game_Offers_page")
                    }
                    1 -> {
                    binding.clOffersContainer.isActivated = false
                    binding.tabno=1
                        TraclyticsTracker.logEvent("Game_clamied_page")
                    }
                }
            }
        })
    }

    companion object {

        var walletListener: WalletRewardDeepLinking? = null

        /**
         * Because this is lazy and held by the companion object, it is created once and reused by
         * every WalletActivity instance.
         */
        private val progressDialog: CustomProgressDialog by lazy { CustomProgressDialog() }

        @JvmStatic
        fun WalletActivity.showOffersTab(view: View) {
            this.binding.vpRewards.currentItem = 0
        }

        @JvmStatic
        fun WalletActivity.showClaimedTab(view: View) {
            this.binding.vpRewards.currentItem = 1
        }

        @JvmStatic
        fun WalletActivity.onFaqClicked(view: View) {
            TraclyticsTracker.logEvent("Game_offers_help_btn")
            startActivity(Intent(this, RewardsFAQActivity::class.java))
        }

        @JvmStatic
        fun WalletActivity.openHistory(view: View) {
            startActivity(Intent(this, RewardHistoryActivity::class.java))
        }

        private fun WalletActivity.onWalletResponse(response: WalletResponse?) {
            progressDialog.hideProgress()
            // Both a null response and a false status take the else branch, which shows the
            // message as a toast and then closes the screen.
            if (response !=null && response.status) {
                this.binding.includeAvailableKrisheCoin.amount = response.data?.balance.toString()
                // The balance is also stored in the global Constants.WALLET_BALANCE, where code
                // outside this activity can read it.
                Constants.WALLET_BALANCE = response.data!!.balance
            } else {
                Toast.makeText(this, response?.message, Toast.LENGTH_LONG).show()
                finish()
            }
        }

        @JvmStatic
        fun WalletActivity.onBackClicked(view: View) {
            goToBackActivity()
        }

        fun showProgressDialog(context: Context) {
            progressDialog.showProgress(context, false)
        }
    }
     /**
      * The default body is empty, so implementers only override it if they need to. Extending
      * Serializable lets an implementation be put in an Intent or Bundle as a Serializable extra.
      */
     interface WalletRewardDeepLinking: Serializable{
        fun onRewardDeepLinkingClicked(deepLink:String?){

        }
    }
}
