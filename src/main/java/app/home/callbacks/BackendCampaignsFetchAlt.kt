/*
 * Fetches the campaign document at url as a suspend call and turns its "data" object into
 * BaseCampaignChannel lists for up to two listeners: live_campaigns members go to campaignListener
 * and live_tabs members go to tabListener. Each listener is null-checked, so passing null for one,
 * as the live_campaigns branch of FirebaseDataFetch does for tabListener, leaves that section
 * parsed but unreported. Parsing and network failures both end in the catch, which calls
 * reportError on every non-null listener.
 */
package app.home.callbacks

import com.caltalio.android.sdk.cointech.features.data.vo.BaseCampaignChannel
import com.caltalio.android.sdk.cointech.helper.DataListener
import com.caltalio.android.sdk.cointech.network.ApiManager
import com.caltalio.android.sdk.cointech.reportError
import com.google.gson.Gson
import org.json.JSONObject

class BackendCampaignsFetchAlt(
    private val url: String,
    private val campaignListener: DataListener<BaseCampaignChannel>?,
    private val tabListener: DataListener<BaseCampaignChannel>?
) {
    suspend fun fetch() {
        try {
            // Perform the suspend network call
            val response = ApiManager.getApiInterface()?.getCampaignsData(url)
            val data = response?.body()

            // A null response throws at the !!, caught below; an unsuccessful response or a null
            // body is reported to both listeners through onError.
            if (response?.isSuccessful!! && data != null) {
                val listLive = ArrayList<BaseCampaignChannel>()
                val listTab = ArrayList<BaseCampaignChannel>()

                val dataCallback = campaignListener
                val tabCallback = tabListener

                // JSONObject parses the body text; invalid JSON or no "data" object throws
                // JSONException, which is caught below.
                val mainObj = JSONObject(data)
                val dataObj = mainObj.getJSONObject("data")

                // --- Live campaigns ---
                if (!dataObj.isNull("live_campaigns")) {
                    val liveCampaignsObj = dataObj.getJSONObject("live_campaigns")
                    // Member values are read as strings and converted with a new Gson instance per
                    // entry; list order is the order in which keys() yields them.
                    val keys = liveCampaignsObj.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        val jsonString = liveCampaignsObj.getString(key)
                        val baseCampaignChannel = Gson().fromJson(jsonString, BaseCampaignChannel::class.java)
                        listLive.add(baseCampaignChannel)
                    }
                    dataCallback?.onSuccess(listLive)
                }

                // --- Live tabs ---
                if (!dataObj.isNull("live_tabs")) {
                    val liveTabsObj = dataObj.getJSONObject("live_tabs")
                    val keys = liveTabsObj.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        val jsonString = liveTabsObj.getString(key)
                        val baseCampaignChannel = Gson().fromJson(jsonString, BaseCampaignChannel::class.java)
                        listTab.add(baseCampaignChannel)
                    }
                    // onSuccess runs only when live_tabs is present and not JSON null; an empty
                    // object gives an empty list.
                    tabCallback?.onSuccess(listTab)
                }
            } else {
                campaignListener?.onError("Unable to fetch data")
                tabListener?.onError("Unable to fetch data")
            }
        } catch (e: Exception) {
            // Because the sections are parsed one after the other, an exception in live_tabs can
            // follow an onSuccess already sent to campaignListener, which then also receives
            // reportError.
            e.printStackTrace()
            campaignListener?.let { reportError(e, it) }
            tabListener?.let { reportError(e, it) }
        }
    }
}
