package com.caltalio.android.sdk.cointech.utils

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONObject

/**
 * The SDK's stored state: which campaigns were clicked, how many app starts each campaign has
 * seen (for auto-open), which auto-popups already ran, and the user's settings.
 */
object SdkPreferenceUtil {
    private const val PREFS = "cointech_sdk_preferences"
    private const val KEY_CLICKED = "preference_clicked_campaigns"
    private var prefs: SharedPreferences? = null

    fun init(context: Context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        NetworkUtils.init(context)
    }

    private fun map(key: String): JSONObject = JSONObject(prefs?.getString(key, null) ?: "{}")

    private fun save(key: String, map: JSONObject) {
        prefs?.edit()?.putString(key, map.toString())?.apply()
    }

    /** Whether the campaign was clicked; with mark = true, records the click first. */
    @JvmOverloads
    fun checkCampaignId(campaignId: String, mark: Boolean = false): Boolean {
        val clicked = map(KEY_CLICKED)
        if (mark) {
            clicked.put(campaignId, true)
            save(KEY_CLICKED, clicked)
        }
        return clicked.optBoolean(campaignId, false)
    }

    /** App starts counted since the campaign was first shown. */
    fun getCampaignCount(campaignId: String): Int {
        val counts = map(Constants.PREFERENCE_CAMPAIGN_COUNTER_MAP)
        if (!counts.has(campaignId)) {
            counts.put(campaignId, 1)
            save(Constants.PREFERENCE_CAMPAIGN_COUNTER_MAP, counts)
        }
        return counts.getInt(campaignId)
    }

    /** Counts one more app start for every campaign shown so far. */
    fun incrementCampaignCount() {
        val counts = map(Constants.PREFERENCE_CAMPAIGN_COUNTER_MAP)
        for (key in counts.keys()) counts.put(key, counts.getInt(key) + 1)
        save(Constants.PREFERENCE_CAMPAIGN_COUNTER_MAP, counts)
    }

    /** Whether the campaign has already been opened (by a click or its auto-popup). */
    fun getAutoPopupCampaignCount(campaignId: String): Boolean =
        map(Constants.PREFERENCE_IS_CAMPAIGN_OPENED_COUNTER_MAP).optBoolean(campaignId, false)

    fun setAutoPopupCountMap(campaignId: String) {
        val opened = map(Constants.PREFERENCE_IS_CAMPAIGN_OPENED_COUNTER_MAP)
        opened.put(campaignId, true)
        save(Constants.PREFERENCE_IS_CAMPAIGN_OPENED_COUNTER_MAP, opened)
    }

    var isCleverTapEnabled: Boolean
        get() = prefs?.getBoolean(Constants.PREFERENCE_IS_CLEVERTAP_ENABLED, false) ?: false
        set(value) { prefs?.edit()?.putBoolean(Constants.PREFERENCE_IS_CLEVERTAP_ENABLED, value)?.apply() }

    var userId: String
        get() = prefs?.getString(Constants.PREFERENCE_USER_ID, "") ?: ""
        set(value) { prefs?.edit()?.putString(Constants.PREFERENCE_USER_ID, value)?.apply() }

    var yellowAiBotId: String
        get() = prefs?.getString(Constants.PREFERENCE_YELLOW_AI_BOT_ID, "") ?: ""
        set(value) { prefs?.edit()?.putString(Constants.PREFERENCE_YELLOW_AI_BOT_ID, value)?.apply() }
}
