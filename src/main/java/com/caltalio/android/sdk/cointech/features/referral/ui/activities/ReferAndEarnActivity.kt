package com.caltalio.android.sdk.cointech.features.referral.ui.activities

import androidx.appcompat.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.databinding.ActivityReferAndEarnSdkBinding
import com.caltalio.android.sdk.cointech.features.BaseActivity
import com.caltalio.android.sdk.cointech.features.data.vo.ApiStatus
import com.caltalio.android.sdk.cointech.features.data.vo.BaseCampaignChannel
import com.caltalio.android.sdk.cointech.features.data.vo.Cta
import com.caltalio.android.sdk.cointech.features.referral.adapters.ReferFAQAdapter
import com.caltalio.android.sdk.cointech.features.referral.adapters.ReferralHistoryAdapter
import com.caltalio.android.sdk.cointech.features.referral.data.remote.response.ReferralFAQResponse
import com.caltalio.android.sdk.cointech.features.referral.data.remote.response.ReferralListData
import com.caltalio.android.sdk.cointech.features.referral.data.remote.response.ReferralListResponse
import com.caltalio.android.sdk.cointech.features.referral.ui.viewModels.ReferAndEarnViewModel
import com.caltalio.android.sdk.cointech.features.referral.utils.ReferAndEarnViewUtils
import com.caltalio.android.sdk.cointech.utils.Constants
import com.caltalio.android.sdk.cointech.utils.LocaleManager
import com.caltalio.android.sdk.cointech.utils.openWalletActivity

/**
 * The refer-and-earn screen: help video, the last three referrals with "view all", the FAQ, a
 * "refer friends" button that opens the contact picker, a wallet button and back. Its click and
 * observer glue lives in ReferAndEarnClickHandler, ReferAndEarnObserver and
 * ReferAndEarnActionListener (kinds 0-2), which call the companion members below.
 */
class ReferAndEarnActivity : BaseActivity(), ReferralHistoryAdapter.ReferralHistoryClickListener {
    private lateinit var binding: ActivityReferAndEarnSdkBinding
    private val viewModel: ReferAndEarnViewModel by viewModels()
    private val historyAdapter by lazy { ReferralHistoryAdapter(this) }
    private val faqAdapter = ReferFAQAdapter()
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    private var loader: AlertDialog? = null
    private var userId = -1
    private var referralId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_refer_and_earn_sdk)
        userId = intent.getIntExtra(SelectMultipleContactsActivity.KEY_USER_ID, -1)
        referralId = intent.getIntExtra(SelectMultipleContactsActivity.KEY_REFERRAL_ID, -1)
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ReferAndEarnObserver(this, 0) as ActivityResultCallback<ActivityResult>)
        findViewById<RecyclerView>(R.id.rc_refer_history).adapter = historyAdapter
        findViewById<RecyclerView>(R.id.rc_faq).adapter = faqAdapter
        findViewById<View>(R.id.iv_back).setOnClickListener(ReferAndEarnClickHandler(this, 0))
        findViewById<View>(R.id.btn_wallet).setOnClickListener(ReferAndEarnClickHandler(this, 1))
        intent.getStringExtra(KEY_HELP_VIDEO_URL)?.let { url ->
            findViewById<View>(R.id.btn_help_video).setOnClickListener { onHelpVideoClick(url, it) }
        }
        val referButton = findViewById<TextView>(R.id.btn_refer_friends)
        val cta = Cta(viewType = "button", text = referButton.text.toString(), type = "refer")
        referButton.setOnClickListener { onReferFriendsClick(cta, this, it) }
        viewModel.apiStatus.observe(this, ReferAndEarnObserver(this, 1))
        viewModel.referralListResponse.observe(this, ReferAndEarnObserver(this, 2))
        viewModel.referralFaqResponse.observe(this, ReferAndEarnObserver(this, 0))
        viewModel.getReferralFAQData(referralId)
        viewModel.getReferrals(userId, referralId)
    }

    companion object {
        const val KEY_HELP_VIDEO_URL = "help_video_url"
        private const val HISTORY_PREVIEW_SIZE = 3

        @JvmStatic
        fun ReferAndEarnActivity.onBackNavigationClick(view: View) {
            onBackPressed()
        }

        @JvmStatic
        fun ReferAndEarnActivity.onWalletButtonClick(view: View) {
            openWalletActivity(this)
        }

        @JvmStatic
        fun ReferAndEarnActivity.onHelpVideoClick(url: String, view: View) {
            ReferAndEarnViewUtils.openYoutubeVideo(this, BaseCampaignChannel(type = "video", clickUrl = url), ReferAndEarnViewUtils.getVideoId(url))
        }

        /** Opens the whole history, with the coin type, total and reminder text this screen got. */
        @JvmStatic
        fun ReferAndEarnActivity.onViewAllHistoryClick(data: ReferralListData, view: View) {
            startActivity(Intent(this, ReferralHistoryActivity::class.java).apply {
                putParcelableArrayListExtra(ReferralHistoryActivity.REFERRAL_HISTORY_LIST_KEY, data.referrals ?: ArrayList())
                putExtras(intent)
                putExtra(ReferralHistoryActivity.COIN_TYPE_KEY, intent.getStringExtra(ReferralHistoryActivity.COIN_TYPE_KEY) ?: "COIN")
                putExtra(ReferralHistoryActivity.TOTAL_COIN_KEY, intent.getIntExtra(ReferralHistoryActivity.TOTAL_COIN_KEY, Constants.WALLET_BALANCE))
                putExtra(ReferralHistoryActivity.WHATSAPP_REMINDER_TEXT_KEY, intent.getStringExtra(ReferralHistoryActivity.WHATSAPP_REMINDER_TEXT_KEY) ?: getString(R.string.referral_reminder_text))
            })
        }

        /** Opens the contact picker; its result comes back through onResultLauncherResult. */
        @JvmStatic
        fun onReferFriendsClick(cta: Cta, activity: ReferAndEarnActivity, view: View) {
            activity.resultLauncher.launch(Intent(activity, SelectMultipleContactsActivity::class.java).apply {
                putExtras(activity.intent)
                putExtra(SelectMultipleContactsActivity.CURRENT_LANGUAGE_KEY, LocaleManager.getLanguage(activity) ?: LocaleManager.LANGUAGE_ENGLISH)
                putExtra(SelectMultipleContactsActivity.KEY_IS_DISTRICT_ALLOWED, activity.intent.getBooleanExtra(SelectMultipleContactsActivity.KEY_IS_DISTRICT_ALLOWED, false))
                putParcelableArrayListExtra(SelectMultipleContactsActivity.KEY_SUBMITTED_REFERRALS, activity.viewModel.getSubmittedReferrals())
            })
        }

        @JvmStatic
        fun ReferAndEarnActivity.onApiStatusChanged(status: ApiStatus) {
            if (status == ApiStatus.PROGRESS) {
                if (loader == null) loader = ReferAndEarnViewUtils.getAlertDialogWithProgressBar(getString(R.string.refer_and_earn_loading), this)
                loader?.show()
                return
            }
            loader?.dismiss()
            if (status == ApiStatus.ERROR || status == ApiStatus.UNSUCCESSFUL) {
                Toast.makeText(this, status.message, Toast.LENGTH_LONG).show()
            }
        }

        /** Shows the latest referrals; "view all" opens them all. */
        @JvmStatic
        fun ReferAndEarnActivity.onReferralListResponse(response: ReferralListResponse?) {
            val data = response?.data ?: return
            val referrals = data.referrals ?: ArrayList()
            historyAdapter.referralHistoryList = ArrayList(referrals.take(HISTORY_PREVIEW_SIZE))
            historyAdapter.notifyDataSetChanged()
            findViewById<View>(R.id.tv_view_all).setOnClickListener { onViewAllHistoryClick(data, it) }
        }

        @JvmStatic
        fun ReferAndEarnActivity.onFaqResponse(response: ReferralFAQResponse?) {
            val faq = response?.data ?: return
            faqAdapter.submitList(faq.keys.toList(), HashMap(faq))
        }

        /** The picker returns its request code when referrals were submitted: reload the list. */
        @JvmStatic
        fun ReferAndEarnActivity.onResultLauncherResult(result: ActivityResult) {
            if (result.resultCode == SelectMultipleContactsActivity.CONTACT_SELECTION_REQUEST_CODE) {
                viewModel.getReferrals(userId, referralId)
            }
        }
    }
}
