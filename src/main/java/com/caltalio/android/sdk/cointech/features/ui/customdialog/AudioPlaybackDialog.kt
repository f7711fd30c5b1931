/*
 * Plays a remote audio clip in a dialog with play/pause, a seek bar, elapsed and total time, and
 * optional share and call buttons driven by the subtitle. onCreate builds and prepares the
 * ExoPlayer, and onCreateView binds the views and then starts playback and wires the listeners, so
 * the player must exist before the view does. A Timer ticks each second and posts myRunnable to
 * the main thread to move the seek bar, whose range is set in seconds once the player is ready.
 * onDestroy stops the ticks and releases the player.
 */
package com.caltalio.android.sdk.cointech.features.ui.customdialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.databinding.DialogAudioPlaybackSdkBinding
import com.caltalio.android.sdk.cointech.utils.gone
import com.caltalio.android.sdk.cointech.utils.openDialPad
import com.caltalio.android.sdk.cointech.utils.visible
import com.caltalio.android.sdk.cointech.utils.ViewUtils
import com.caltalio.android.sdk.cointech.utils.WhatsAppUtils
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import java.util.Timer
import java.util.TimerTask

class AudioPlaybackDialog() : DialogFragment() {

    /** The values are kept in the arguments, so a dialog the fragment manager restores keeps them. */
    @JvmOverloads constructor(
        title: String,
        icon: Int,
        mediaUrl: String,
        showShareBtn: Boolean = false,
        subTitle: String = ""
    ) : this() {
        arguments = bundleOf("title" to title, "icon" to icon, "mediaUrl" to mediaUrl, "showShareBtn" to showShareBtn, "subTitle" to subTitle)
    }

    /**
     * Each getter reads the arguments afresh, so it throws if the dialog was built with the
     * no-argument constructor and no arguments were set; the string keys fall back to an empty
     * string.
     */
    private val title: String get() = requireArguments().getString("title", "")
    private val icon: Int get() = requireArguments().getInt("icon")
    private val mediaUrl: String get() = requireArguments().getString("mediaUrl", "")
    private val showShareBtn: Boolean get() = requireArguments().getBoolean("showShareBtn")
    private val subTitle: String get() = requireArguments().getString("subTitle", "")

    private lateinit var binding: DialogAudioPlaybackSdkBinding
    private lateinit var player: ExoPlayer
    /**
     * Clip length in milliseconds, zero until the player reports STATE_READY; the seek listener
     * scales by it.
     */
    private var totalMs = 0L

    private val timer = Timer()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Starts true because setUpPlayer calls play; each play/pause tap flips it to choose the icon
     * and the action.
     */
    private var isPlaying = true

    /**
     * Runs on the main thread via handler; it converts the position to whole seconds, matching the
     * seek bar's seconds-based max, and shows m:ss, e.g. 125 s gives "2:05".
     */
    private val myRunnable = Runnable {
        val currentMs = player.currentPosition / 1000
        binding.sbAudio.progress = currentMs.toInt()

        binding.tvProgressTime.text = String.format("%d:%02d", currentMs / 60, currentMs % 60)
    }

    private fun onDialCallClicked(view: View) {
        player.pause()
        dialog?.dismiss()
        // The third "##" part of the subtitle is the number handed to the dialer; an empty string
        // is passed when that part is absent.
        openDialPad(requireContext(), subTitle.split("##").getOrNull(2) ?: "")
    }

    private fun onShareClicked(view: View) {
        WhatsAppUtils.shareAudioVideoLinkTo(requireActivity(), title, mediaUrl, "audio")
    }

    private fun onPlayPauseClicked(view: View) {
        if (isPlaying) {
            isPlaying = false
            binding.ivPlayPause.setImageResource(R.drawable.ic_play_24)
            player.pause()

        } else {
            isPlaying = true
            binding.ivPlayPause.setImageResource(R.drawable.ic_pause)
            player.play()
        }
    }

    private fun setUpPlayer() {

        // Playback is requested at once; the player starts when the media prepared in onCreate is
        // ready.
        player.play()
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_READY) {
                    // Duration is only known once the player is ready; the bar max is in seconds,
                    // e.g. 200500 ms gives max 200 and the total text "3:20".
                    totalMs = player.duration
                    val totalTime = player.duration / 1000
                    binding.tvTotalTime.text =
                        String.format("%d:%02d", totalTime / 60, totalTime % 60)
                    binding.sbAudio.max = totalTime.toInt()
                }
            }
        })

        // Ticks run on the Timer's own thread, so they only post to the main-thread handler, which
        // may touch views; the first tick is immediate, then one follows every 1000 ms.
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                handler.post(myRunnable)
            }
        }, 0, 1000)

        binding.sbAudio.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // Maps a user drag back to milliseconds: with max 200 and totalMs 200000,
                    // progress 50 gives 0.25 × 200000 = 50000 ms. Updates made by myRunnable
                    // arrive with fromUser false and do not seek.
                    val sec = (progress.toFloat() / binding.sbAudio.max) * totalMs
                    player.seekTo(sec.toLong())
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })
    }

    private fun setListeners() {
        binding.btnShare.setOnClickListener { onShareClicked(it) }
        binding.ivPlayPause.setOnClickListener { onPlayPauseClicked(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The player is built and prepared here, before onCreateView, because setUpPlayer and the
        // click handlers use it.
        player = ExoPlayer.Builder(requireContext()).build()
        setStyle(STYLE_NORMAL, R.style.Theme_AppCompat_Light_Dialog_Alert)
        val mediaItem = MediaItem.fromUri(mediaUrl)
        player.setMediaItem(mediaItem)
        player.prepare()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_audio_playback_sdk, container, true
        )
        binding.title = title
        // A value of -1 hides the icon; any other value is used as a drawable resource id.
        if (icon == -1) {
            binding.ivIcon.gone()
        } else {
            binding.ivIcon.setImageResource(icon)
        }
        if (showShareBtn) {
            binding.btnShare.visibility = View.VISIBLE
        }
        if (subTitle.isNotEmpty()) {
            binding.llSubtitle.visible()
            // subtitle parts separated by "##": text, call button label, phone number
            if (subTitle.contains("#")) {
                // A subtitle with a "#" but fewer than two "##" parts makes the [1] index throw;
                // the exception is printed, and the call button keeps its layout text with no
                // click listener.
                try {
                    binding.tvSubTitle.text = ViewUtils.fromHtml(requireContext().resources, subTitle.split("##")[0])
                    binding.btnCall.text = ViewUtils.fromHtml(requireContext().resources, subTitle.split("##")[1])
                    binding.btnCall.setOnClickListener { onDialCallClicked(it) }
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }
            } else {
                binding.tvSubTitle.text = ViewUtils.fromHtml(requireContext().resources, subTitle)
                binding.btnCall.gone()
            }
        }
        setUpPlayer()
        setListeners()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Teardown order: drop any queued UI update, stop and clear the timer so no new ones are
        // posted, then stop and release the player.
        handler.removeCallbacks(myRunnable)
        timer.cancel()
        timer.purge()
        player.stop()
        player.release()
    }
}
