/*
 * Sends the SDK's campaign network requests: fetching live campaigns and tabs, and posting click
 * handshakes and impressions. Each entry point first asks NetworkUtils.isInternetAvailable and
 * does its work inside that callback. It then launches a fresh CoroutineScope on Dispatchers.IO,
 * so the caller returns before the request completes. The fetch parses the body with org.json,
 * turns each entry of two keyed objects into T with Gson, and reports through DataListener
 * callbacks on the main thread. The two posting methods send CointechSdk.headerPair as headers and
 * only log failures.
 */
package com.caltalio.android.sdk.cointech.network

import android.content.Context
import android.util.Log
import com.caltalio.android.sdk.cointech.CointechSdk
import com.caltalio.android.sdk.cointech.features.data.vo.BaseCampaignChannel
import com.caltalio.android.sdk.cointech.features.data.vo.CampaignImpression
import com.caltalio.android.sdk.cointech.helper.DataListener
import com.caltalio.android.sdk.cointech.utils.NetworkUtils
import com.caltalio.android.sdk.cointech.utils.apiCall
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger2 as Logger
import org.json.JSONObject

internal class ExecuteApiCall {

    /**
     * Every entry point lives in the companion, so callers use them without creating an instance.
     */
    companion object {

        /**
         * Inline with a reified T so Gson can be given T::class.java. Campaigns and tabs are both
         * decoded into this one T, and either listener may be null and is then skipped.
         */
        suspend inline fun <reified T> getCampaignsDataFromBE(
            url: String,
            liveCampaignsListener: DataListener<T>?,
            liveTabsListener: DataListener<T>?
        ) {
            Log.d("Fetch", "API Calling" + url)
            NetworkUtils.isInternetAvailable { isConnected ->
                if (isConnected) {
                    // The launch is not tied to any caller scope, so this function returns before
                    // the request finishes; results are handed to the listeners on the main thread.
                    CoroutineScope(Dispatchers.IO).launch {
                        try {
                            val campaignResponse = ApiManager.getApiInterface().getCampaignsData(url)
                            val body = campaignResponse?.body()
                            val isSuccessful = campaignResponse?.isSuccessful
                            // A missing api interface or response ends up in the error path below
                            if (isSuccessful!! && body != null) {
                                val liveCampaignsList = ArrayList<T>()
                                val liveTabsList = ArrayList<T>()
                                val liveCampaignsJsonStr: JSONObject
                                val liveTabsJsonStr: JSONObject
                                // A body with no data object throws JSONException here, which goes
                                // to the catch block below.
                                val jsonObject = JSONObject(body)
                                val dataObject = jsonObject.getJSONObject("data")
                                // isNull is true both when the key is absent and when it holds
                                // JSON null. In either case the campaigns listener gets no
                                // callback at all, neither success nor error.
                                if (!dataObject.isNull("live_campaigns")) {
                                    liveCampaignsJsonStr = dataObject.getJSONObject("live_campaigns")
                                    // live_campaigns is an object, not an array; only its values
                                    // are kept, in keys() order. For example, {"a":{..},"b":{..}}
                                    // gives a two-element list. getString returns each nested
                                    // object's JSON text for Gson to parse.
                                    for (key: Any in liveCampaignsJsonStr.keys()) {
                                        val thisCampaignsJsonString = liveCampaignsJsonStr.getString(key as String)
                                        liveCampaignsList.add(
                                            Gson().fromJson(thisCampaignsJsonString, T::class.java)
                                        )
                                    }
                                    // Campaigns are reported before tabs are parsed, so if tab
                                    // parsing throws, the campaigns listener can get onSuccess and
                                    // then onError.
                                    withContext(Dispatchers.Main) { liveCampaignsListener?.onSuccess(liveCampaignsList) }
                                }
                                if (!dataObject.isNull("live_tabs")) {
                                    liveTabsJsonStr = dataObject.getJSONObject("live_tabs")
                                    for (key: Any in liveTabsJsonStr.keys()) {
                                        val thisTabsJsonString = liveTabsJsonStr.getString(key as String)
                                        liveTabsList.add(
                                            Gson().fromJson(thisTabsJsonString, T::class.java)
                                        )
                                    }
                                    withContext(Dispatchers.Main) { liveTabsListener?.onSuccess(liveTabsList) }
                                }
                            } else {
                                // A non-successful response or an empty body reports text such as
                                // "Request failed: 404" to both listeners.
                                val message = "Request failed: ${campaignResponse?.code()}"
                                withContext(Dispatchers.Main) {
                                    liveCampaignsListener?.onError(message)
                                    liveTabsListener?.onError(message)
                                }
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            // Both listeners get the exception's localized message; when that
                            // message is null, neither is notified.
                            withContext(Dispatchers.Main) {
                                liveCampaignsListener?.let { listener ->
                                    ex.localizedMessage?.let { listener.onError(it) }
                                }
                                liveTabsListener?.let { listener ->
                                    ex.localizedMessage?.let { listener.onError(it) }
                                }
                            }
                        }
                    }
                } else {
                    // Unlike the other paths, this runs on whichever thread isInternetAvailable
                    // calls back on, with no switch to Main.
                    liveCampaignsListener?.onError("No Internet connection!!")
                    liveTabsListener?.onError("No Internet connection!!")
                }
            }
        }

        /**
         * Posts a click event for coinChannel without returning any result; when offline nothing
         * is sent.
         */
        fun handShakeCampaign(context: Context, coinChannel: BaseCampaignChannel) {

            NetworkUtils.isInternetAvailable { isConnected ->
                if (isConnected) {
                    // Only fields marked with @Expose on the channel are serialized into the
                    // metadata.
                    val campaign = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()

                    val obj = JSONObject()
                    try {
                        obj.put("event_type", "click")
                        obj.put("user_id", CointechSdk.userID)
                        // This package-name check chooses the metadata key here and the endpoint
                        // below; the two must stay in step.
                        if (context.packageName.contains("krishefield", true))
                            obj.put("event_metadata", JSONObject(campaign.toJson(coinChannel)))
                        else
                            obj.put("campaign_metadata", JSONObject(campaign.toJson(coinChannel)))

                        Logger.debug("handShakeCampaign  $obj")
                        Logger.debug("valuePair  ${CointechSdk.headerPair.keys}")
                        // Converts the org.json text into a Gson JsonObject, the form passed to
                        // the API as the request body.
                        val user = JsonParser.parseString(obj.toString()) as JsonObject
                        val url: String

                        if (context.packageName.contains("krishefield", true))
                            url = NetworkURL.BASE_URL + "/logs/events/handshake/"
                        else
                            url = NetworkURL.BASE_URL + "/logs/events/campaign/"

                        // Only the request runs off the callback thread; building the body above
                        // does not.
                        CoroutineScope(Dispatchers.IO).launch {
                            // The request lambda comes first, and the two lambdas after it only
                            // log.
                            apiCall(
                                {

                                    ApiManager.getApiInterface().handShakeCampaign(
                                        url,
                                        user,
                                        CointechSdk.headerPair
                                    )
                                },
                                {
                                    Logger.error("no internet")
                                },
                                {
                                    Logger.logException(it)
                                }
                            )
                        }

                    } catch (e: java.lang.Exception) {
                        // Covers only building the body and URL; the launched coroutine's failures
                        // fall outside this block.
                        e.printStackTrace()
                    }
                }
            }

        }

        /**
         * Posts one impression built from a CampaignImpression carrying the current
         * CointechSdk.userID, sent to a fixed endpoint. When offline nothing is sent or reported.
         */
        fun sendCampaignImpressions(campaign: BaseCampaignChannel) {
                NetworkUtils.isInternetAvailable { isConnected ->
                    if (isConnected) {
                        CoroutineScope(Dispatchers.IO).launch {
                            try {
                                val url =
                                    NetworkURL.BASE_URL + "/logs/events/campaign_impression/"
                                ApiManager.getApiInterface().sendCampaignImpressions(
                                    url, CampaignImpression().also { it.setUserId(CointechSdk.userID);it.setCampaignMetadata(campaign) }, CointechSdk.headerPair
                                )
                            } catch (ex: java.lang.Exception) {
                                // Failures are only printed, so the caller gets no signal.
                                ex.printStackTrace()
                            }
                        }


                }
            }
        }
    }
}
