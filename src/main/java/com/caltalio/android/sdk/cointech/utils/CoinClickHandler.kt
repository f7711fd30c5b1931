/*
 * Turns a click on a campaign channel into an action. The entry function records the campaign and
 * then checks connectivity through a callback. When online, it sends a handshake, logs a click
 * event for banner-like campaign types, and then switches on the channel's type string to open a
 * form, a custom tab, a video, a reward, a chat, a store link, a dialog, the wallet or a share.
 * The helpers below do this by starting activities or by showing dialogs on the activity's
 * fragment manager. A null or unknown type string gets only the handshake and the event.
 */
package com.caltalio.android.sdk.cointech.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.caltalio.android.sdk.cointech.CointechSdk
import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.features.data.vo.BaseCampaignChannel
import com.caltalio.android.sdk.cointech.features.rewards.ui.RewardDialogFragment
import com.caltalio.android.sdk.cointech.features.storepage.ui.StorePage
import com.caltalio.android.sdk.cointech.features.ui.customdialog.AudioPlaybackDialog
import com.caltalio.android.sdk.cointech.features.ui.customdialog.ImageCtaDialog
import com.caltalio.android.sdk.cointech.features.ui.customdialog.ImageDialog
import com.caltalio.android.sdk.cointech.features.ui.customdialog.YoutubeDialog
import com.caltalio.android.sdk.cointech.features.ui.customdialog.YoutubeVideoDialog
import com.caltalio.android.sdk.cointech.features.ui.webview.WebViewActivity
import com.caltalio.android.sdk.cointech.features.wallet.ui.WalletActivity
import com.caltalio.android.sdk.cointech.helper.DeepLinkingListener
import com.caltalio.android.sdk.cointech.network.ExecuteApiCall
import com.britefen.ymchat.YMChat
import com.britefen.ymchat.YMConfig
import logging.Logger2

/**
 * The activity supplies the fragment manager for dialogs and the toast, while the context starts
 * intents and the handshake. With the default null listener, deeplinks other than the store screen
 * do nothing.
 */
fun cointechSdkHandleCampaignType(
    activity: FragmentActivity,
    context: Context,
    campaignChannel: BaseCampaignChannel,
    deepLinkingListener: DeepLinkingListener? = null
) {
    // This runs before the connectivity check, so the campaign is recorded even when the device is
    // offline.
    SdkPreferenceUtil.setAutoPopupCountMap(campaignChannel.campaignId)
    // The callback receives whether internet is available, and every step below runs inside it, so
    // its timing follows NetworkUtils.
    NetworkUtils.isInternetAvailable {
        if (it) {
            // The handshake is sent for every online click, whatever the type, before the event
            // and the dispatch.
            ExecuteApiCall.handShakeCampaign(context, campaignChannel)
            campaignChannel.campaignType?.let {
                when (it) {
                    "banner",
                    "scrolling_banner",
                    "community_banner",
                    "single_banner",
                    "channel_image" -> {
                        // Each field marked !! must be non-null, or a NullPointerException is
                        // thrown here, before the event is logged and before any action runs. The
                        // journey and the campaignId are passed as they are.
                        val eventParam = hashMapOf<String, Any?>()
                        eventParam["user_id"] = CointechSdk.userID
                        eventParam["journey_id"] = campaignChannel.journey
                        eventParam["pos_id"] = campaignChannel.itemPosition!!
                        eventParam["coin_id"] = campaignChannel.campaignId
                        eventParam["campaign_name"] = campaignChannel.title!!
                        eventParam["campaign_type"] = campaignChannel.campaignType!!
                        eventParam["screen_id"] = campaignChannel.screen!!
                        eventParam["screen_pos_id"] = campaignChannel.mainPosition!!
                        eventParam["click_type"] = campaignChannel.type!!
                        eventParam["click_url"] = campaignChannel.clickUrl!!
                        ViewUtils.logEvent(context, "banner_click", eventParam)
                    }
                }
            }
            campaignChannel.type?.let {
                when (it) {
                    "form" -> {
                        // A null clickUrl opens nothing for forms, and the same holds for the
                        // custom-tab types below.
                        campaignChannel.clickUrl?.let { url ->
                            openJotForm(context, url)
                        }
                    }
                    "react_form", "community_form" -> {
                        campaignChannel.clickUrl?.let { url ->
                            openCustomTab(context, url)
                        }
                    }
                    "video" -> {
                        campaignChannel.clickUrl?.let {
                            var videoId = it
                            if (it.contains("youtube.com/") or it.contains("youtu.be/")) {
                                videoId = ViewUtils.getVideoId(it)
                            }
                            openYoutubeVideo(activity, campaignChannel, videoId)
                        }
                    }
                    "reward" -> {
                        try {
                            campaignChannel.clickUrl?.let {
                                // For rewards, clickUrl carries a numeric coin id, so "42" becomes
                                // 42L. A non-numeric value throws NumberFormatException, which the
                                // catch below prints, and no dialog is shown.
                                val coinId = it.toLong()
                                val rewardDialogFragment: RewardDialogFragment =
                                    RewardDialogFragment.getInstance(
                                        coinId,
                                        object : RewardDialogFragment.RewardDialogListener {

                                        })
                                rewardDialogFragment.show(
                                    activity.supportFragmentManager,
                                    RewardDialogFragment::class.java.name
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    "ymChat" -> {
                        // The click url holds the bot id; the stored bot id is the fallback
                        val botId = if (campaignChannel.clickUrl.isNullOrEmpty()) {
                            // An empty stored bot id is treated like a missing one.
                            if (SdkPreferenceUtil.yellowAiBotId.isNotEmpty()) {
                                SdkPreferenceUtil.yellowAiBotId
                            } else {
                                null
                            }
                        } else {
                            campaignChannel.clickUrl
                        }
                        // When clickUrl is null or empty and the stored bot id is empty too, botId
                        // is null and no chat starts.
                        botId?.let {
                            val briteFen = YMChat.getInstance()
                            val ymConfig = YMConfig(it)
                            briteFen.config = ymConfig
                            ymConfig.c = R.color.purple_700
                            ymConfig.b = SdkPreferenceUtil.userId
                            // Any exception from starting the chatbot is printed and dropped, so
                            // the click ends silently.
                            try {
                                briteFen.startChatbot(context)

                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    "redirect_new" -> {
                        // "redirect_new" and "app_promotion" share one helper. Only
                        // "app_promotion" passes true, which adds the task flags.
                        openPlayStore(context, campaignChannel.clickUrl)
                    }
                    "app_promotion" -> {
                        openPlayStore(context, campaignChannel.clickUrl, true)
                    }
                    "popup_share" -> {
                        YoutubeDialog(campaignChannel).show(
                            activity.supportFragmentManager, "popup_share"
                        )
                    }
                    "deeplink" -> {
                        // Only the "store_screen" deeplink is handled here. Every other deeplink
                        // goes to the deepLinkingListener, when one was given.
                        if (campaignChannel.dlMetadata?.type == "store_screen") {
                            val intent = Intent(context, StorePage::class.java)
                            context.startActivity(intent)
                        } else {
                            // This passes the whole channel, so the listener can read dlMetadata
                            // itself.
                            deepLinkingListener?.onDeepLinkingListener(campaignChannel)
                        }
                    }
                    "wallet" -> {
                        try {
                            // openWalletActivity does no error handling of its own, so this catch
                            // is what keeps a failed start from propagating.
                            openWalletActivity(context)
                        } catch (e: Exception) {
                            e.printStackTrace()

                        }
                    }
                    "audio" -> {
                        // The title, clickUrl and subTitle must be non-null or a
                        // NullPointerException is thrown. audioShare is passed as it is.
                        val audioPlaybackDialog = AudioPlaybackDialog(
                            campaignChannel.title!!,
                            R.drawable.ic_baseline_headset_24,
                            campaignChannel.clickUrl!!, campaignChannel.audioShare, campaignChannel.subTitle!!
                        )
                        audioPlaybackDialog.show(activity.supportFragmentManager, "audioTag")
                    }
                    "no_url_image_dialog" -> {
                        // A null imageUrl shows no dialog for either image-only type.
                        campaignChannel.imageUrl?.let {
                            ImageDialog(context, it).show()
                        }
                    }
                    "no_url_image_dial" -> {
                        campaignChannel.imageUrl?.let {
                            // Unlike "no_url_image_dialog", this variant also passes true and the
                            // possibly null clickUrl.
                            ImageDialog(context, it, true, campaignChannel.clickUrl).show()
                        }
                    }
                    "image_dialog_cta" -> {
                        ImageCtaDialog(context, campaignChannel).show()
                    }
                    "direct_share" -> {
                        // "direct_share" requires a non-null title, subTitle and clickUrl, while
                        // "link_share" below passes the nullable values straight through.
                        WhatsAppUtils.shareImageVideoLinkTo(
                            activity,
                            campaignChannel.title!!,
                            campaignChannel.subTitle!!,
                            campaignChannel.clickUrl!!
                        )
                    }
                    "link_share" -> {
                        WhatsAppUtils.shareLink(
                            activity,
                            campaignChannel.title,
                            campaignChannel.subTitle,
                            campaignChannel.clickUrl
                        )
                    }
                }
            }
        } else {
            Toast.makeText(
                activity,
                activity.getString(R.string.no_internet_connection),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}

/**
 * Opens the url in a Custom Tab whose toolbar uses the purple_500 color resource.
 */
private fun openCustomTab(context: Context, url: String) {
    val colorDefaultToolbar: Int = ContextCompat.getColor(context, R.color.purple_500)
    val builder = CustomTabsIntent.Builder()
    builder.setToolbarColor(colorDefaultToolbar)
    val customTabUri = url.toUri()
    builder.build().launchUrl(context, customTabUri)
}

/**
 * ACTION_DIAL opens the dialer with the number filled in but places no call. When no dialer app
 * exists, the ActivityNotFoundException is printed and ignored.
 */
fun openDialPad(context: Context, number: String) {
    try {
        val uri = "tel:$number"
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse(uri))
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}

/**
 * The dialog is made non-cancelable, so back presses and outside taps do not dismiss it.
 */
private fun openYoutubeVideo(activity: FragmentActivity, channel: BaseCampaignChannel, videoId: String) {
    try {
        val fragment = YoutubeVideoDialog.newInstance(videoId, channel, true)
        fragment.isCancelable = false
        // Any failure to show the dialog is printed and otherwise ignored.
        fragment.show(activity.supportFragmentManager, "youtube")
    } catch (e: Exception) {
        e.printStackTrace()
    }
}


/**
 * Starts WebViewActivity with the url stored under the "jotFormLink" extra.
 */
fun openJotForm(context: Context, url: String) {
    val intent = Intent(context, WebViewActivity::class.java)
    intent.putExtra("jotFormLink", url)
    context.startActivity(intent)
}

fun openPlayStore(context: Context, url: String?, fromAppPromotion: Boolean = false) {

    try {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url ?: return))
        if (fromAppPromotion)
            // NO_HISTORY keeps the opened activity off the back stack. NEW_DOCUMENT combined with
            // MULTIPLE_TASK starts it in a new task each time.
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK
            )
        context.startActivity(intent)
    } catch (anfe: android.content.ActivityNotFoundException) {
        anfe.printStackTrace()
        Logger2.logger(Unit.toString())

    }
}

/**
 * Exceptions from startActivity propagate to the caller, which is why the wallet case wraps this
 * call in try/catch.
 */
fun openWalletActivity(context: Context) {
    val intent = Intent(context, WalletActivity::class.java)
    context.startActivity(intent)
}

/**
 * Builds a spinner with a stroke width of 5 and a center radius of 50, both in pixels. It is
 * returned already started, so it animates once it is drawn.
 */
fun getProgressBar(context: Context): CircularProgressDrawable {
    val progressBarDrawable = CircularProgressDrawable(context)
    progressBarDrawable.strokeWidth = 5.0f
    progressBarDrawable.centerRadius = 50.0f
    progressBarDrawable.start()
    return progressBarDrawable
}
