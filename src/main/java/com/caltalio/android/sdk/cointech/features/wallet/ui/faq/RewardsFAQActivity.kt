/*
 * Shows the rewards FAQ screen. onCreate binds the layout, wires the toolbar back button, attaches
 * a FAQAdapter and subscribes to the view model's apiResponse, and only then shows a
 * non-cancelable progress dialog and asks the view model to load. When a response arrives the
 * dialog is hidden. On success the asset video is loaded into the YouTube player once the player
 * is ready, the first FAQ map goes to the adapter and the contact button opens the phone dialer.
 * On failure the message is toasted and the activity finishes.
 */
package com.caltalio.android.sdk.cointech.features.wallet.ui.faq

import android.view.View
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil

import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.databinding.ActivityRewardsFaqSdkBinding
import com.caltalio.android.sdk.cointech.features.BaseActivity
import com.caltalio.android.sdk.cointech.features.wallet.data.RewardsFAQResponse
import com.caltalio.android.sdk.cointech.features.wallet.ui.dialog.CustomProgressDialog
import com.caltalio.android.sdk.cointech.features.wallet.viewmodels.RewardsFAQViewModel

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

class RewardsFAQActivity : BaseActivity() {
    private lateinit var binding: ActivityRewardsFaqSdkBinding
    private lateinit var faqAdapter: FAQAdapter

    private val viewModel by viewModels<RewardsFAQViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rewards_faq_sdk)
        binding.customToolbar.apply {
            setNavigationOnClickListener {
                goToBackActivity()
            }
        }
        initView()
        // initView must come before observeChanges because the observer uses the lateinit adapter,
        // and observing starts before the load is requested.
        observeChanges()
        getRewardsFAQData()
    }

    private fun getRewardsFAQData() {
        showProgressDialog(this)
        viewModel.getRewardsFAQData()
    }

    private fun goToBackActivity() {
        onBackPressed()
    }

    private fun initView() {
        faqAdapter = FAQAdapter()
        binding.rvFaq.adapter = faqAdapter
    }

    private fun observeChanges() {
        viewModel.apiResponse.observe(this) { response ->
            progressDialog.hideProgress()
            // A null response fails this check and takes the error branch.
            if (response?.status == true) {
                try {
                    // The video id is the asset URL's "v" parameter, or its last path segment for short links
                    var videoID = response.data?.asset?.url?.let { Uri.parse(it) }
                        ?.let { it.getQueryParameter("v") ?: it.lastPathSegment } ?: ""
                    binding.youtubePlayerView.addYouTubePlayerListener(object: AbstractYouTubePlayerListener() {
                        override fun onReady(youTubePlayer: YouTubePlayer) {
                            super.onReady(youTubePlayer)
                            youTubePlayer.loadVideo(videoID, 0f)
                        }
                    })
                    lifecycle.addObserver(binding.youtubePlayerView)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Each step has its own try, so a failure in the video or FAQ step stops neither
                // the other step nor the contact button setup. A null or empty faqs list leaves
                // the adapter unchanged. Only the first map is used, and its key order gives the
                // question order.
                try {
                    val faqs = response.data?.faqs
                    faqAdapter.submitList(faqs!![0].keys.toList(), faqs[0])
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                binding.btnContact.setOnClickListener { onContactClick(response, this, it) }
            } else {
                Toast.makeText(this, response?.message, Toast.LENGTH_LONG).show()
                finish()
            }
        }
    }

    companion object {
        /**
         * One lazily created dialog holder is shared by every instance of this activity, and
         * showProgress dismisses any dialog it still holds before showing a new one.
         */
        private val progressDialog by lazy { CustomProgressDialog() }

        @JvmStatic
        fun onContactClick(response: RewardsFAQResponse, activity: RewardsFAQActivity, view: View) {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:" + response.data?.contact)
            activity.startActivity(intent)
        }

        fun showProgressDialog(context: Context) = progressDialog.showProgress(context, false)

        // Static form reached by app.ui.ActionClickListener.
        @JvmStatic
        fun onNavigationClick(activity: RewardsFAQActivity, view: View) = activity.goToBackActivity()
    }
}
