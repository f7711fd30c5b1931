/*
 * Hosts a YouTube player in a dialog and hands all behaviour to the attaching context as
 * OnYoutubeListener. newInstance stores the video id in arguments, and onCreate reads it back.
 * Once the player reports ready, the listener receives the player and that id to load or cue.
 * Close and player clicks are only forwarded, so the listener decides when to dismiss. onDismiss
 * releases the player.
 */
package com.caltalio.android.sdk.cointech.features.referral.ui.dialogs

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.databinding.DialogYoutubeSdkBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

class YoutubeVideoDialog : DialogFragment() {
    private lateinit var binding: DialogYoutubeSdkBinding
    private var videoId: String? = null
    private var onYoutubeListener: YoutubeVideoDialog.OnYoutubeListener? = null
    //region Private Functions
    private fun handleCloseClick(view: View) {
        onYoutubeListener?.onCloseClick(this)
    }

    private fun handleVideoClick(view: View) {
        onYoutubeListener?.onVideoClick(binding.youtubePlayerView)
    }
//endregion
    //region DialogFragment LifeCycle
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement OnYoutubeListener; any other context makes this cast throw
        // ClassCastException.
        onYoutubeListener = context as YoutubeVideoDialog.OnYoutubeListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, videoId stays null and is passed on as null.
        arguments?.let { videoId = it.getString(ARG_VIDEO_ID) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_youtube_sdk, container, false)
        binding.btnClose.setOnClickListener { handleCloseClick(it) }
        binding.youtubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                super.onReady(youTubePlayer)
                // Nothing is loaded here; playback starts only if the listener uses the player and
                // id it receives.
                onYoutubeListener?.onPlayerReady(youTubePlayer, videoId)
            }
        })
        binding.youtubePlayerView.setOnClickListener {
            handleVideoClick(it)
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Frees the player before the base class finishes dismissing.
        binding.youtubePlayerView.release()
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart because the dialog window exists by then; width fills the screen and
        // height follows the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    //endregion
    //region Constants
    companion object {
        var ARG_VIDEO_ID = "arg_video_id"
        /**
         * A null id is stored as is and reaches onPlayerReady as null.
         */
        fun newInstance(videoId: String?): YoutubeVideoDialog {
            val fragment = YoutubeVideoDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_VIDEO_ID, videoId)
                }
            }
            return fragment
        }
    }

    //endregion
    interface OnYoutubeListener {
        fun onCloseClick(dialogFragment: YoutubeVideoDialog)
        fun onPlayerReady(youTubePlayer: YouTubePlayer, videoId: String?)
        fun onVideoClick(playerView: YouTubePlayerView)
    }
}
