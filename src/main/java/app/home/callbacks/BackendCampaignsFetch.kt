/*
 * Requests campaign data from url through the API interface of ApiManager, parses the body as JSON
 * and hands BaseCampaignChannel lists to two listeners. Entries under data.live_campaigns go to
 * campaignListener and entries under data.live_tabs go to tabListener, each with its own onSuccess
 * call. A listener whose section is null or absent therefore gets no callback at all. A
 * non-successful or empty response sends onError to both listeners, and any exception sends
 * reportError to both.
 */
package app.home.callbacks

import com.caltalio.android.sdk.cointech.features.data.vo.BaseCampaignChannel
import com.caltalio.android.sdk.cointech.helper.DataListener
import com.caltalio.android.sdk.cointech.network.ApiManager
import com.caltalio.android.sdk.cointech.reportError
import com.google.gson.Gson
import org.json.JSONObject

class BackendCampaignsFetch(
    private val url: String,
    private val campaignListener: DataListener<BaseCampaignChannel>?,
    private val tabListener: DataListener<BaseCampaignChannel>?
) {
    suspend fun fetch() {
        try {
            // Perform the suspend network call
            val response = ApiManager.getApiInterface()?.getCampaignsData(url)
            val data = response?.body()

            // A null api interface makes response null and the !! throw, which is reported below;
            // an unsuccessful response or an empty body is reported through onError.
            if (response?.isSuccessful!! && data != null) {
                val listLive = ArrayList<BaseCampaignChannel>()
                val listTab = ArrayList<BaseCampaignChannel>()

                val dataCallback = campaignListener
                val tabCallback = tabListener

                // The body is parsed as a JSON object; malformed text or a missing "data" object
                // throws and lands in the catch below.
                val mainObj = JSONObject(data)
                val dataObj = mainObj.getJSONObject("data")

                // --- Live campaigns ---
                if (!dataObj.isNull("live_campaigns")) {
                    val liveCampaignsObj = dataObj.getJSONObject("live_campaigns")
                    // Each member of the section is read with getString, so a nested object
                    // arrives as its JSON text, and Gson maps it to BaseCampaignChannel; for
                    // example {"a":{..},"b":{..}} yields a list of two.
                    val keys = liveCampaignsObj.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        val jsonString = liveCampaignsObj.getString(key)
                        val baseCampaignChannel = Gson().fromJson(jsonString, BaseCampaignChannel::class.java)
                        listLive.add(baseCampaignChannel)
                    }
                    // An empty section object still reaches onSuccess, with an empty list.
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
                    tabCallback?.onSuccess(listTab)
                }
            } else {
                campaignListener?.onError("Unable to fetch data")
                tabListener?.onError("Unable to fetch data")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            campaignListener?.let { reportError(e, it) }
            tabListener?.let { reportError(e, it) }
        }
    }
}
