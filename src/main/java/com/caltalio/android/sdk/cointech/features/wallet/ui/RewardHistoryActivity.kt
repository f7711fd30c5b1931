/*
 * Loads the reward history for CointechSdk.userID and lists it. onCreate binds the layout,
 * attaches the adapter, starts observing the view model's apiResponseRewardHistory, and only then
 * requests the history while showing a progress dialog. The observer hides that dialog on each
 * response. On success it passes the transaction list to RewardsHistoryAdapter; otherwise it shows
 * the response message as a toast. The dialog lives in the companion object, so all
 * RewardHistoryActivity instances share one dialog.
 */
package com.caltalio.android.sdk.cointech.features.wallet.ui

import android.view.View
import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.caltalio.android.sdk.cointech.CointechSdk
import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.databinding.ActivityRewardsHistoryBinding
import com.caltalio.android.sdk.cointech.features.BaseActivity
import com.caltalio.android.sdk.cointech.features.wallet.ui.dialog.CustomProgressDialog
import com.caltalio.android.sdk.cointech.features.wallet.viewmodels.WalletViewModel

class RewardHistoryActivity : BaseActivity() {

    companion object {
        /**
         * Built on first use and kept in the companion, so showProgressDialog and the observer's
         * hideProgress act on the same dialog object.
         */
        private val progressDialog by lazy { CustomProgressDialog() }

        fun showProgressDialog(context: Context) {
            progressDialog.showProgress(context, false)
        }

        // Static form reached by app.ui.ActionClickListener.
        @JvmStatic
        fun onBackClicked(activity: RewardHistoryActivity, view: View) = activity.goToBackActivity()
    }

    private lateinit var binding: ActivityRewardsHistoryBinding
    private lateinit var rewardsHistoryAdapter: RewardsHistoryAdapter
    private val viewModel by viewModels<WalletViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rewards_history)
        // The toolbar's navigation icon and the static onBackClicked both end in goToBackActivity,
        // which simply runs back-press handling.
        binding.customToolbar.setNavigationOnClickListener { goToBackActivity() }
        // initView must run before observeChanges, because the observer writes into the lateinit
        // rewardsHistoryAdapter, and reading it while unset throws.
        initView()
        observeChanges()
        // The request is sent after the observer is registered, so the result reaches the adapter.
        getRewardsHistoryData()
    }

    private fun getRewardsHistoryData() {
        showProgressDialog(this@RewardHistoryActivity)
        viewModel.getRewardsHistory(CointechSdk.userID.toString())
    }

    private fun goToBackActivity() {
        onBackPressed()
    }

    private fun initView() {
        rewardsHistoryAdapter = RewardsHistoryAdapter()
        binding.rvAllRewards.adapter = rewardsHistoryAdapter
    }

    private fun observeChanges() {
        viewModel.apiResponseRewardHistory.observe(this) { response ->
            progressDialog.hideProgress()

            // A null response, or a status that is false or null, takes the toast branch.
            if (response?.status == true) {
                // A successful response whose data or inner list is null leaves the current rows
                // as they are.
                response.data?.data?.let {
                    rewardsHistoryAdapter.submitList(it)
                }
            } else {
                Toast.makeText(this, response?.message, Toast.LENGTH_LONG).show()
            }
        }
    }
}
