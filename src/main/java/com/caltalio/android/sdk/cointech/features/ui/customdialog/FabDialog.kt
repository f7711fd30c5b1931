/*
 * Shows a single campaign card inside a host RelativeLayout that the caller provides. The card is
 * inflated and added to the host during construction, and the constructor also picks the
 * FAB-dialog channel, wires the clicks, loads the media and sets the title. The media loads
 * through ViewUtilities with a Glide listener that hides the host if loading fails and shows it
 * once the resource is ready. Tapping the card stops any video, hides the host and passes the
 * channel to cointechSdkHandleCampaignType. Tapping close stops the video and hides the host.
 */
package com.caltalio.android.sdk.cointech.features.ui.customdialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.VideoView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.features.data.vo.BaseCampaignChannel
import com.caltalio.android.sdk.cointech.helper.DeepLinkingListener
import com.caltalio.android.sdk.cointech.utils.cointechSdkHandleCampaignType
import com.caltalio.android.sdk.cointech.utils.gone
import com.caltalio.android.sdk.cointech.utils.performAutoClick
import com.caltalio.android.sdk.cointech.utils.visible
import com.caltalio.android.sdk.cointech.utils.ViewUtilities

class FabDialog @JvmOverloads constructor(
    val context: Context,
    val layoutFabDialog: RelativeLayout,
    dialogChannelList: List<BaseCampaignChannel>,
    val deepLinkingListener: DeepLinkingListener? = null
) {
    private val layoutInflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Inflated without a parent, so the root element's layout_ attributes are dropped and the view
     * gets the container's default params when added in init.
     */
    private val dialogView: View = layoutInflater.inflate(R.layout.dialog_fab, null)
    private val cvDialogCampaign: CardView = dialogView.findViewById(R.id.cv_dialog_compaign)
    private val ivDialogContent: ImageView = dialogView.findViewById(R.id.iv_dialog_content)
    private val ivDialogClose: ImageView = dialogView.findViewById(R.id.iv_dialog_close)
    private val tvDialogTitle: TextView = dialogView.findViewById(R.id.tv_dialog_title)
    private val ivVideoContent: VideoView = dialogView.findViewById(R.id.iv_video_content)

    // Must be initialised before the init block, which starts loading the campaign image
    private val imgListener = object : RequestListener<Drawable> {
        // Returning false means the listener has not consumed the event, so Glide still notifies
        // the target as usual; the listener's only extra effect is hiding the host.
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            layoutFabDialog.gone()
            return false
        }

        // Returning false lets Glide set the drawable on the target itself; this listener only
        // makes the host visible.
        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            layoutFabDialog.visible()
            return false
        }


    }


    /**
     * The card view is attached before the channel list is read, so it stays in the host even when
     * no channel matches; in that case the host's visibility is left as it was.
     */
    init {
        layoutFabDialog.addView(dialogView)
        showFabCampaignDialog(dialogChannelList)
    }

    private fun showFabCampaignDialog(campaignList: List<BaseCampaignChannel>) {
        val dialogChannel = BaseCampaignChannel.getFabDialogChannel(campaignList)
        // A null or empty result returns before any listener, colour or content is set.
        if (dialogChannel.isNullOrEmpty()) return
        // Only the first matching channel is shown; any others are ignored.
        val channel = dialogChannel.first()
        // The host is shown before the image finishes loading; imgListener hides it again if the
        // load fails.
        layoutFabDialog.visible()

        cvDialogCampaign.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white))
        cvDialogCampaign.setOnClickListener { view ->
            onChannelClick(channel, view)
        }
        ivDialogClose.setOnClickListener { view -> onCloseClick(view) }
        // If campaignId.toInt() or a later step throws, the empty catch ends the setup silently:
        // the title and performAutoClick are skipped, but the click listeners set above stay
        // active.
        try {
            cvDialogCampaign.tag = channel.campaignId.toInt()
            if (channel.imageUrl != null) {
                ViewUtilities.loadImageOrVideo(ivDialogContent,ivVideoContent, channel.imageUrl!!, imgListener,channel)
            }

            tvDialogTitle.text = channel.title
            // Called only after the card's click listener is in place and its content has been
            // set.
            cvDialogCampaign.performAutoClick(channel)
        } catch (e: Exception) {
        }
    }


    private fun onChannelClick(dialogChannel: BaseCampaignChannel, view: View) {
        // Playback is stopped before the host is hidden, so the video does not keep running out of
        // sight.
        ivVideoContent.stopPlayback()
        ivVideoContent.gone()
        layoutFabDialog.gone()
        // The context must be a FragmentActivity, or this cast throws ClassCastException.
        cointechSdkHandleCampaignType((context as FragmentActivity),context,dialogChannel,deepLinkingListener)

    }

    // region Listeners
    private fun onCloseClick(view: View) {
        ivVideoContent.stopPlayback()
        ivVideoContent.gone()
        hideDialog()
    }

    private fun hideDialog() {
        // Only the host is hidden; dialogView stays attached, so making the host visible again
        // shows the same card.
        layoutFabDialog.gone()
    }

    // Static form reached by app.ui.ActionClickListener and ReferAndEarnActionListener (kind 7).
    companion object {
        /**
         * Each wrapper only forwards to the given instance's private handler.
         */
        @JvmStatic
        fun onCloseClick(dialog: FabDialog, view: View) = dialog.onCloseClick(view)

        @JvmStatic
        fun onChannelClick(dialog: FabDialog, channel: BaseCampaignChannel, view: View) = dialog.onChannelClick(channel, view)
    }
}
