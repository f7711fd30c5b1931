/*
 * Shows a campaign preview dialog that plays a YouTube video when the campaign link points to
 * YouTube and shows a banner image otherwise. onCreate reads the BaseCampaignChannel back from the
 * arguments, and onCreateView builds the view from it. For a video, onCreateView sends an
 * impression and stamps mStartTime once the player is ready. The WhatsApp button routes through
 * onShareClick. onDismiss logs a "video_seen" event and video analytics from mStartTime, then
 * releases the player.
 */
package com.caltalio.android.sdk.cointech.features.ui.customdialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.caltalio.android.sdk.cointech.CointechSdk
import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.databinding.DialogYoutubePreviewSdkBinding
import com.caltalio.android.sdk.cointech.features.data.vo.BaseCampaignChannel
import com.caltalio.android.sdk.cointech.network.ExecuteApiCall
import com.caltalio.android.sdk.cointech.utils.ViewUtils
import com.caltalio.android.sdk.cointech.utils.WhatsAppUtils
import com.caltalio.android.sdk.cointech.utils.gone
import com.caltalio.android.sdk.cointech.utils.loadBanner
import com.caltalio.android.sdk.cointech.utils.visible
import java.util.Calendar
import java.util.HashMap
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

class YoutubeDialog() : DialogFragment() {

    /**
     * Filled in onCreate, so onCreateView, onDismiss and onShareClick can only run after onCreate.
     */
    private lateinit var campaignChannel: BaseCampaignChannel

    /** The channel is kept in the arguments, so a dialog the fragment manager restores keeps it. */
    constructor(campaignChannel: BaseCampaignChannel) : this() {
        arguments = bundleOf("campaignChannel" to campaignChannel)
    }

    private lateinit var binding: DialogYoutubePreviewSdkBinding
    /**
     * Stays 0 until the player reports ready, and the image path never sets it, so onDismiss can
     * pass 0 to logVideoAnalytics.
     */
    var mStartTime: Long = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment has no arguments bundle, and the cast fails if
        // the "campaignChannel" key is absent.
        campaignChannel = requireArguments().getSerializable("campaignChannel") as BaseCampaignChannel
        setStyle(STYLE_NORMAL, R.style.Theme_AppCompat_Light_Dialog_Alert)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogYoutubePreviewSdkBinding.inflate(inflater, container, false)
        if (campaignChannel.clickUrl!!.contains("youtube.com/") or campaignChannel.clickUrl!!.contains("youtu.be/")) {
            binding.viewVideo.visible()
            binding.viewImage.gone()

            // Here the impression is sent directly. On the image path, campaignChannel is handed
            // to loadBanner instead.
            ExecuteApiCall.sendCampaignImpressions(campaignChannel)
            binding.viewVideo.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
                // onReady fires asynchronously after the player view initialises, so the start
                // time marks when the video starts rather than when the dialog opens.
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    super.onReady(youTubePlayer)
                    youTubePlayer.loadVideo(ViewUtils.getVideoId(campaignChannel.clickUrl), 0f)
                    youTubePlayer.play()
                    mStartTime = Calendar.getInstance().timeInMillis
                }
            })
        } else {
            binding.viewImage.visible()
            binding.viewVideo.gone()
            binding.viewImage.loadBanner(campaignChannel.clickUrl!!, campaignChannel = campaignChannel)
        }

        // Like and view counts shown in the preview are random numbers
        var noOfLikes: Int = (500..1000).random()
        // The random count fills the placeholder in the string resource.
        binding.tvLike.text = getString(R.string.no_of_likes).format(noOfLikes)

        val views: Int = (1000..2000).random()
        binding.tvViewCount.text = getString(R.string.no_of_views).format(views)

        val subTitle = campaignChannel.subTitle
        if (!subTitle.isNullOrEmpty()) {
            // The null check is made on the local copy, but the field is dereferenced again here,
            // and context must be attached.
            binding.tvComments.text = ViewUtils.fromHtml(context?.resources!!, campaignChannel.subTitle!!)
        } else {
            binding.tvComments.gone()
        }

        binding.shareWhatsapp.setOnClickListener { onShareClick(this, it) }
        // If context is null, the title is set to null. A null title throws.
        binding.tvTaskTitle.text = context?.let { ViewUtils.fromHtml(it.resources, campaignChannel.title!!) }

        // Lets data-bound expressions in the layout observe this fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }


    override fun onDismiss(dialog: DialogInterface) {
        val data: MutableMap<String, Any?> = HashMap()
        data["user_id"] = CointechSdk.getUserID()
        data["coin_id"] = campaignChannel.campaignId
        // screen and clickUrl must be non-null, or this throws before anything is logged. coin_id
        // and parent_coin_id both carry campaignId.
        data["screen_id"] = campaignChannel.screen!!
        data["parent_coin_id"] = campaignChannel.campaignId
        data["click_url"] = campaignChannel.clickUrl!!
        ViewUtils.logEvent(requireActivity(), "video_seen", data)
        ViewUtils.logVideoAnalytics(mStartTime, campaignChannel.clickUrl!!)
        // Runs on both paths, including when viewVideo was hidden and never loaded a video.
        binding.viewVideo.release()
        super.onDismiss(dialog)
    }

    // Static form reached by app.ui.ActionClickListener.
    companion object {
        @JvmStatic
        fun onShareClick(dialog: YoutubeDialog, view: View) {
            // title, subTitle and clickUrl must all be non-null, or the share throws.
            WhatsAppUtils.shareImageVideoLinkTo(
                dialog.requireActivity(),
                dialog.campaignChannel.title!!,
                dialog.campaignChannel.subTitle!!,
                dialog.campaignChannel.clickUrl!!
            )
        }
    }
}
