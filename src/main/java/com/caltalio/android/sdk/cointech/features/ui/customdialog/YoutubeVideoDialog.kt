/*
 * Shows a YouTube player dialog for a single video id. newInstance puts the id and a transparency
 * flag into the arguments, and onCreate reads them back and creates a FullScreenHelper for the
 * host activity. onCreateView sets the close-button colour for the chosen background and attaches
 * the fullscreen listener only in transparent mode. It sizes the player from the optional
 * campaign, loads and plays the video when the player is ready, and registers the view as a
 * lifecycle observer. The close button and onDismiss both release the player, and onDismiss also
 * logs analytics from mStartTime and videoId.
 */
package com.caltalio.android.sdk.cointech.features.ui.customdialog

import android.content.Context
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.databinding.DialogYoutubeSdkBinding
import com.caltalio.android.sdk.cointech.features.data.vo.BaseCampaignChannel
import com.caltalio.android.sdk.cointech.utils.FullScreenHelper
import com.caltalio.android.sdk.cointech.utils.ViewUtils
import com.caltalio.android.sdk.cointech.utils.setBannerRatio
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import java.util.Calendar
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

/**
 * Plays the video whose id arrives in the arguments bundle. campaignChannel only sets the player's
 * banner ratio; a dialog the fragment manager restores is built without it.
 */
class YoutubeVideoDialog(private val campaignChannel: BaseCampaignChannel? = null) : DialogFragment() {


    /**
     * Set only when arguments exist. Without arguments, reading it in onReady or onDismiss throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var videoId: String
    private var isTransparent: Boolean = false
    private lateinit var fullScreenHelper: FullScreenHelper
    lateinit var binding: DialogYoutubeSdkBinding
    private var onYoutubeListener: Companion.OnYoutubeListener? = null
    /**
     * Remains 0 if the player never becomes ready before dismissal.
     */
    var mStartTime: Long = 0


    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.d("YoutubeVideoDialog", "onAttach: ")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key gives null, and toString turns that into the text "null", which is
            // then loaded as the id.
            videoId = it.getString(ARG_VIDEO_ID).toString()
            isTransparent = it.getBoolean(ARG_TRANSPARENT_BACKGROUND)
        }
        fullScreenHelper = FullScreenHelper(activity)
    }

    /**
     * Entering fullscreen forces landscape, and exiting always forces portrait, whatever
     * orientation the activity had before.
     */
    private val fullScreenListener = object : FullscreenListener {
        override fun onEnterFullscreen(fullscreenView: View, exitFullscreen: () -> Unit) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            fullScreenHelper.enterFullScreen()
        }

        override fun onExitFullscreen() {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            fullScreenHelper.exitFullScreen()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogYoutubeSdkBinding.inflate(inflater, container, false)

        // The transparent mode clears the window background and uses a white close button so it
        // stays visible on the dimmed backdrop.
        if (isTransparent) {
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
            context?.resources?.let {
                val colorId = it.getColor(R.color.white)
                binding.btnClose.setTextColor(colorId)
            }

            // Only the transparent mode gets orientation changes on fullscreen. The opaque mode
            // leaves fullscreen handling to the player.
            binding.youtubePlayerView.addFullscreenListener(fullScreenListener)
        } else {
            context?.resources?.let {
                val colorId = it.getColor(R.color.text_color_black)
                binding.btnClose.setTextColor(colorId)
            }

        }
        // The ratio is applied only when a campaign was passed in, with "16:9" as the fallback for
        // an empty bannerRatio. A restored dialog has no campaign, so it keeps the layout's own
        // size.
        this.campaignChannel?.let {
            if (it.bannerRatio.isNotEmpty()) {
                binding.youtubePlayerView.setBannerRatio(it.bannerRatio)
            } else {
                binding.youtubePlayerView.setBannerRatio("16:9")
            }
        }
        binding.btnClose.setOnClickListener { onCloseClick(this, it) }

        binding.youtubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                super.onReady(youTubePlayer)
                // The video starts from 0 seconds, and the start time is stamped after play is
                // requested.
                youTubePlayer.loadVideo(videoId, 0f)
                youTubePlayer.play()
                mStartTime = Calendar.getInstance().timeInMillis
            }
        })
        // Registered as an observer, the player view follows the fragment's lifecycle events.
        lifecycle.addObserver(binding.youtubePlayerView)

        return binding.root
    }

    companion object {
        private const val ARG_VIDEO_ID = "arg_video_id"

        // Static form reached by app.ui.ActionClickListener.
        @JvmStatic
        fun onCloseClick(dialog: YoutubeVideoDialog, view: View) {
            // dismiss then triggers onDismiss, which calls release a second time.
            dialog.binding.youtubePlayerView.release()
            dialog.dismiss()
        }

        private const val ARG_TRANSPARENT_BACKGROUND = "arg_transparent_background"
        /**
         * campaignChannel goes to the constructor rather than the bundle, so only the id and the
         * flag survive re-creation.
         */
        fun newInstance(videoId: String, campaignChannel: BaseCampaignChannel? = null, isTransparent: Boolean = false): YoutubeVideoDialog {
            val fragment = YoutubeVideoDialog(campaignChannel)
            val args = Bundle()
            args.putString(ARG_VIDEO_ID, videoId)
            args.putBoolean(ARG_TRANSPARENT_BACKGROUND, isTransparent)
            fragment.arguments = args
            return fragment
        }

        /**
         * Every method has an empty default body, so an implementer overrides only the callbacks
         * it needs.
         */
        interface OnYoutubeListener {
            fun onCloseClick(dialog: YoutubeVideoDialog) {}

            fun onPlayerReady(youTubePlayer: YouTubePlayer, videoId: String) {}

            fun onVideoClick(video: YouTubePlayerView) {}
        }
    }

    override fun onStart() {
        super.onStart()
        // Applied on every start, the width fills the screen while the height follows the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }


    override fun onDismiss(dialog: DialogInterface) {
        binding.youtubePlayerView.release()
        // Logs the elapsed watch time for videoId, measured from mStartTime, after the player has
        // been released.
        ViewUtils.logVideoAnalytics(mStartTime, videoId)
        super.onDismiss(dialog);
    }
}
