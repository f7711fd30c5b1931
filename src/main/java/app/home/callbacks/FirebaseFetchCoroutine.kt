/*
 * Runs a delayed fallback for a Firebase read: after waiting CointechSdk.delayValue, if the shared
 * BooleanRef is still false it fetches the same data from a backend sync URL instead. The database
 * path picks the branch: a path containing "live_tabs" delivers the response's live_tabs section
 * to the listener, one containing "live_campaigns" delivers its live_campaigns section. Each
 * branch checks connectivity, makes the HTTP call on an IO coroutine, parses the JSON "data"
 * object with org.json and each entry with Gson, and reports failures through onError or
 * reportError.
 */
package app.home.callbacks

import android.util.Log
import com.caltalio.android.sdk.cointech.CointechSdk
import com.caltalio.android.sdk.cointech.reportError
import com.google.firebase.database.DatabaseReference
import com.google.gson.Gson
import retrofit2.Response
import com.caltalio.android.sdk.cointech.features.data.vo.BaseCampaignChannel
import com.caltalio.android.sdk.cointech.helper.DataListener
import com.caltalio.android.sdk.cointech.network.ApiManager
import com.caltalio.android.sdk.cointech.network.NetworkURL
import com.caltalio.android.sdk.cointech.utils.NetworkUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import kotlin.jvm.internal.Ref.BooleanRef

suspend fun getFirebaseDb(
    scope: BooleanRef,
    database: DatabaseReference,
    ctx: DataListener<BaseCampaignChannel>?
) {
    // Suspends for delayValue milliseconds without blocking the thread; a database reply landing
    // in that window sets scope.element to true and skips both fallbacks below.
    delay(CointechSdk.delayValue)
    // Fall back to the backend only when no database result has arrived in time
    if (!scope.element) {
        // The match ignores case, so a path such as /Live_Tabs/x also takes this branch.
        if (database.path.toString()
                .contains("live_tabs", true)
        ) {
            // The user ID is appended directly to the sync URL with no separator added here.
            val url = NetworkURL.getFirebaseBESyncUrl() + CointechSdk.userID
            val tabListener = ctx
            Log.d("Fetch", "API Calling$url")
            // The request starts only inside the connectivity callback; when offline, ctx gets the
            // fixed "No Internet connection!!" error and no request is made.
            NetworkUtils.isInternetAvailable { isInternetAvailable ->
                if (isInternetAvailable) {
                    // A new scope on Dispatchers.IO is not tied to the caller, so getFirebaseDb
                    // returns without waiting for the response, and cancelling the caller does not
                    // cancel the request.
                    CoroutineScope(Dispatchers.IO).launch {
                        var response: Response<String>? = null
                        var channelListener: DataListener<BaseCampaignChannel>? = null
                        try {
                            response = ApiManager.getApiInterface()?.getCampaignsData(url)
                            val result = response?.body()
                            // Only a successful response with a body is parsed. Otherwise an
                            // error is reported through onError.
                            if (response?.isSuccessful!! && result != null) {
                                val campaignList = mutableListOf<BaseCampaignChannel>()
                                val tabList = mutableListOf<BaseCampaignChannel>()
                                // Malformed JSON or a missing "data" object throws JSONException,
                                // which the catch below passes to reportError.
                                val jsonObj = JSONObject(result)
                                val dataObj = jsonObj.getJSONObject("data")
                                if (!dataObj.isNull("live_campaigns")) {
                                    val liveCampaigns = dataObj.getJSONObject("live_campaigns")
                                    // Each value is read as text and parsed by Gson into one
                                    // BaseCampaignChannel, so a map of three keys yields a list of
                                    // three items.
                                    for (key in liveCampaigns.keys()) {
                                        val campaign = liveCampaigns.getString(key)
                                        campaignList.add(
                                            Gson().fromJson(
                                                campaign,
                                                BaseCampaignChannel::class.java
                                            )
                                        )
                                    }
                                    channelListener?.onSuccess(campaignList)
                                }
                                // isNull is true for a missing key as well as a JSON null, so a
                                // response without live_tabs leaves tabListener uncalled, with
                                // neither onSuccess nor onError.
                                if (!dataObj.isNull("live_tabs")) {
                                    val liveCampaigns = dataObj.getJSONObject("live_tabs")
                                    for (key in liveCampaigns.keys()) {
                                        val campaign = liveCampaigns.getString(key)
                                        tabList.add(
                                            Gson().fromJson(
                                                campaign,
                                                BaseCampaignChannel::class.java
                                            )
                                        )
                                    }
                                    tabListener?.onSuccess(tabList)
                                }
                            } else {
                                // The message is fixed; the HTTP status and error body are not
                                // passed on.
                                tabListener?.onError("Unable to fetch data")
                            }
                        } catch (e: Exception) {
                            // Any exception from the call, JSON parsing or Gson lands here and is
                            // sent through reportError to each non-null listener in this branch.
                            e.printStackTrace()
                            channelListener?.let { reportError(e, it) }
                            tabListener?.let { reportError(e, it) }
                        }
                    }
                } else {
                    tabListener?.onError("No Internet connection!!")
                }
            }
        }

        // Checked separately from live_tabs, so a path containing both names starts two requests
        // to the same URL.
        if (database.path.toString()
                .contains("live_campaigns", true)
        ) {
            val url = NetworkURL.getFirebaseBESyncUrl() + CointechSdk.userID
            // Mirrors the live_tabs branch but hands ctx the live_campaigns section; its errors
            // and offline message go to ctx as well.
            val campaignListener = ctx
            Log.d("Fetch", "API Calling$url")
            NetworkUtils.isInternetAvailable { isInternetAvailable ->
                if (isInternetAvailable) {
                    CoroutineScope(Dispatchers.IO).launch {
                        var response: Response<String>? = null
                        var tabListener: DataListener<BaseCampaignChannel>? = null
                        try {
                            response = ApiManager.getApiInterface()?.getCampaignsData(url)
                            val result = response?.body()
                            if (response?.isSuccessful!! && result != null) {
                                val campaignList = mutableListOf<BaseCampaignChannel>()
                                val tabList = mutableListOf<BaseCampaignChannel>()
                                val jsonObj = JSONObject(result)
                                val dataObj = jsonObj.getJSONObject("data")
                                if (!dataObj.isNull("live_campaigns")) {
                                    val liveCampaigns = dataObj.getJSONObject("live_campaigns")
                                    for (key in liveCampaigns.keys()) {
                                        val campaign = liveCampaigns.getString(key)
                                        campaignList.add(
                                            Gson().fromJson(
                                                campaign,
                                                BaseCampaignChannel::class.java
                                            )
                                        )
                                    }
                                    campaignListener?.onSuccess(campaignList)
                                }
                                if (!dataObj.isNull("live_tabs")) {
                                    val liveCampaigns = dataObj.getJSONObject("live_tabs")
                                    for (key in liveCampaigns.keys()) {
                                        val campaign = liveCampaigns.getString(key)
                                        tabList.add(
                                            Gson().fromJson(
                                                campaign,
                                                BaseCampaignChannel::class.java
                                            )
                                        )
                                    }
                                    tabListener?.onSuccess(tabList)
                                }
                            } else {
                                campaignListener?.onError("Unable to fetch data")
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            campaignListener?.let { reportError(e, it) }
                            tabListener?.let { reportError(e, it) }
                        }
                    }
                } else {
                    // Offline is reported as an error, not as an empty list.
                    campaignListener?.onError("No Internet connection!!")
                }
            }
        }
    }
}
