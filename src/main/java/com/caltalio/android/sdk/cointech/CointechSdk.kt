package com.caltalio.android.sdk.cointech

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltalio.android.sdk.cointech.features.data.vo.BaseCampaignChannel
import com.caltalio.android.sdk.cointech.features.ui.LayoutVideoTiles
import com.caltalio.android.sdk.cointech.features.ui.customdialog.FabDialog
import com.caltalio.android.sdk.cointech.features.ui.customdialog.InAppDialog
import com.caltalio.android.sdk.cointech.helper.DeepLinkingListener
import com.caltalio.android.sdk.cointech.network.NetworkURL
import com.caltalio.android.sdk.cointech.utils.InAppUpdate
import com.caltalio.android.sdk.cointech.utils.LocaleManager
import com.caltalio.android.sdk.cointech.utils.SdkPreferenceUtil
import com.google.android.play.core.install.model.AppUpdateType
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase

/**
 * The SDK's entry point. The host calls init once from its Application; the campaign screens and
 * the API clients read the URLs, headers and user set here.
 */
object CointechSdk {
    /** The signed-in user; set by the host through setUserID. */
    @JvmField
    var userID: String = ""

    /** How long (ms) a Firebase read may stay silent before the backend is asked instead. */
    @JvmField
    var delayValue: Long = 5000L

    /** Headers sent with every campaign, wallet and reward call. */
    @JvmField
    var headerPair: HashMap<String, Any> = HashMap()

    /** Headers of the reward game calls. */
    @JvmField
    var GameAuthHeader: HashMap<String, Any> = HashMap()

    @JvmField
    var applicationName: String = ""

    @JvmField
    var isCleverTapInitialized: Boolean = false

    @JvmField
    var baseDb: DatabaseReference? = null

    private var appContext: Context? = null

    /**
     * callbackUrl is the campaigns database, authUrl the events and rewards backend and coreUrl the
     * backend that serves the live campaigns when the database stays silent.
     */
    @JvmStatic
    fun init(
        context: Context,
        callbackUrl: String,
        authUrl: String,
        coreUrl: String,
        apiKey: String,
        appName: String
    ) {
        appContext = context.applicationContext
        SdkPreferenceUtil.init(context.applicationContext)
        applicationName = appName
        NetworkURL.BASE_URL = authUrl.trimEnd('/')
        NetworkURL.REWARD_Final_URL = authUrl.trimEnd('/') + "/"
        NetworkURL.FIREBASE_BE_SYNC_URL = coreUrl
        headerPair["api-key"] = apiKey
        headerPair["lan"] = LocaleManager.getLanguage(context) ?: LocaleManager.LANGUAGE_ENGLISH
        GameAuthHeader["api-key"] = apiKey
        baseDb = FirebaseDatabase.getInstance(callbackUrl).reference
    }

    @JvmStatic
    fun setUserID(userId: String?) {
        userID = userId ?: ""
        SdkPreferenceUtil.userId = userID
    }

    @JvmStatic
    fun getUserID(): String = userID

    @JvmStatic
    fun getBaseDb(): DatabaseReference? = baseDb

    @JvmStatic
    fun getSdkPreferenceUtil(): SdkPreferenceUtil = SdkPreferenceUtil

    /** Sends an analytics event with the given parameters. */
    @JvmStatic
    fun tagEvent(bundle: Bundle, eventName: String) {
        appContext?.let { FirebaseAnalytics.getInstance(it).logEvent(eventName, bundle) }
    }

    /** Lays the campaign sections of the list out in parent. */
    @JvmStatic
    @JvmOverloads
    fun showVideoTiles(
        context: Context,
        parent: LinearLayout,
        result: List<BaseCampaignChannel>,
        removeViews: Boolean = true,
        deepLinkingListener: DeepLinkingListener? = null
    ) {
        LayoutVideoTiles(context, parent, result, deepLinkingListener, removeViews)
    }

    /** Shows the list's floating campaign card in the container. */
    @JvmStatic
    @JvmOverloads
    fun fabDialog(
        activity: Activity,
        container: RelativeLayout,
        list: List<BaseCampaignChannel>,
        deepLinkingListener: DeepLinkingListener? = null
    ) {
        FabDialog(activity, container, list, deepLinkingListener)
    }

    /** Shows the list's in-app popup over the layout. */
    @JvmStatic
    @JvmOverloads
    fun inAppDialog(
        activity: Activity,
        layout: RelativeLayout,
        card: ConstraintLayout,
        list: List<BaseCampaignChannel>,
        deepLinkingListener: DeepLinkingListener? = null
    ) {
        InAppDialog(activity, layout, card, list, deepLinkingListener)
    }

    /**
     * Called when the app-update setting has been fetched: "immediate" starts an immediate
     * update, any other value a flexible one.
     */
    @JvmStatic
    fun onAppUpdateConfigFetched(context: Context, updateType: String?, activity: Activity, unused: Void?): InAppUpdate {
        val type = if (updateType.equals("immediate", true)) AppUpdateType.IMMEDIATE else AppUpdateType.FLEXIBLE
        return InAppUpdate(activity, type)
    }
}
