/*
 * Shows past referrals passed in through the intent, with the total coins earned and an icon for
 * the coin type, and lets the user send each referred person a reminder. onCreate reads the extras
 * first because the coin-type branch, the total and the adapter all use the fields filled there.
 * Tapping remind swaps the {lead_name} placeholder in the reminder template for that person's name
 * and sends the message to their phone number.
 */
package com.caltalio.android.sdk.cointech.features.referral.ui.activities

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.databinding.ActivityReferralHistorySdkBinding
import com.caltalio.android.sdk.cointech.features.BaseActivity
import com.caltalio.android.sdk.cointech.features.referral.adapters.ReferralHistoryAdapter
import com.caltalio.android.sdk.cointech.features.referral.data.remote.response.ReferralHistoryModel
import com.caltalio.android.sdk.cointech.features.referral.utils.ReferAndEarnViewUtils
import com.caltalio.android.sdk.cointech.features.referral.utils.load
import com.caltalio.android.sdk.cointech.utils.openWalletActivity
import kotlin.properties.Delegates

class ReferralHistoryActivity: BaseActivity(), ReferralHistoryAdapter.ReferralHistoryClickListener {
    lateinit var binding: ActivityReferralHistorySdkBinding
    lateinit var referralHistoryAdapter: ReferralHistoryAdapter
    lateinit var recentReferList: ArrayList<ReferralHistoryModel>
    lateinit var coinType: String
    /**
     * Delegates.notNull throws if this is read before getDataFromIntent assigns it.
     */
    var totalCoin: Int by Delegates.notNull()
    /**
     * This default template is used when the intent carries no reminder text, and its {lead_name}
     * is replaced for each person.
     */
    var whatsAppReminderText = "Hello {lead_name}"

    companion object {
        const val REFERRAL_HISTORY_LIST_KEY = "referral_history_key"
        const val COIN_TYPE_KEY = "coin_type_key"
        const val TOTAL_COIN_KEY = "total_coins_key"
        const val WHATSAPP_REMINDER_TEXT_KEY = "whatsapp_reminder_key"

        /** "Use this": opens the wallet (also the entry point of app.ui.ActionClickListener). */
        @JvmStatic
        fun handleViewClick(activity: ReferralHistoryActivity, view: View) = openWalletActivity(activity)
    }


    override fun networkStateChanged(state: Boolean) {
        if (state) {
            binding.noInternetLayoutSdk.root.visibility = View.GONE
        } else {
            binding.noInternetLayoutSdk.root.visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_referral_history_sdk)
        getDataFromIntent()
        handleRewardDashBoardUi()
        initViews()
        initToolbar()
    }

    private fun handleRewardDashBoardUi() {
        // Only COIN shows the use-this action that opens the wallet, and CASH hides it. Any other
        // value, including "null" from a missing extra, leaves the icon and action as the layout
        // sets them.
        when (coinType) {
            "COIN" -> {
                binding.ivCoinType.load(R.drawable.ic_e_coin)
                binding.llActionUseThis.visibility = View.VISIBLE
                binding.llActionUseThis.setOnClickListener { handleViewClick(this, it) }
            }
            "CASH" -> {
                binding.ivCoinType.load(R.drawable.ic_rupee_coin)
                binding.llActionUseThis.visibility = View.GONE
            }
        }
        // %,d groups thousands with the locale's separator, so 12500 shows as 12,500 in an English
        // locale.
        binding.tvCoinReward.text = String.format("%,d", totalCoin)
    }

    private fun initToolbar() {
        title = getString(R.string.referral_history)
        if (supportActionBar != null)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home-as-up closes the screen, and the event is still passed on to the superclass.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    fun getDataFromIntent() {
        try {
            // The non-null assertion throws when the list extra is absent, and the catch below
            // then finishes the activity.
            recentReferList = intent.getParcelableArrayListExtra(REFERRAL_HISTORY_LIST_KEY)!!
            // A missing coin type extra becomes the text "null"; a missing reminder extra keeps
            // the default.
            coinType = intent.getStringExtra(COIN_TYPE_KEY).toString()
            // A missing total becomes 0.
            totalCoin = intent.getIntExtra(TOTAL_COIN_KEY, 0)
            whatsAppReminderText = intent.getStringExtra(WHATSAPP_REMINDER_TEXT_KEY) ?: whatsAppReminderText
        } catch (ex: Exception) {
            finish()
        }
    }

    fun initViews() {
        referralHistoryAdapter = ReferralHistoryAdapter(this)
        binding.rcReferHistory.adapter = referralHistoryAdapter
        referralHistoryAdapter.updateList(recentReferList)
    }

    override fun onRemindClicked(position: Int, referralHistoryModel: ReferralHistoryModel) {
        super.onRemindClicked(position, referralHistoryModel)
        // Each {lead_name} in the template is replaced, so the default "Hello {lead_name}" becomes
        // "Hello " followed by the person's name.
        ReferAndEarnViewUtils.sendMessageOverWhatsapp(
            this,
            referralHistoryModel.personPhone.toString(),
            whatsAppReminderText.replace(
                "{lead_name}",
                referralHistoryModel.personName.toString()
            )
        )
    }
}
