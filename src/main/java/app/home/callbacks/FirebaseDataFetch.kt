/*
 * Provides a delayed fallback for a Firebase read: after CointechSdk.delayValue milliseconds it
 * checks campaignsFetched, which CampaignsFetchHandler sets. Only if the flag is still false does
 * it fetch the same data from the backend sync URL for CointechSdk.userID. The Firebase path
 * decides how the listener is wired: a path containing "live_tabs" uses it as the tab listener,
 * and one containing "live_campaigns" uses it as the campaign listener. A path containing both
 * starts two requests. Each request first checks connectivity and reports onError when offline.
 */
package app.home.callbacks

import android.util.Log
import com.caltalio.android.sdk.cointech.CointechSdk
import com.caltalio.android.sdk.cointech.helper.DataListener
import com.caltalio.android.sdk.cointech.features.data.vo.BaseCampaignChannel
import com.caltalio.android.sdk.cointech.network.NetworkURL
import com.caltalio.android.sdk.cointech.utils.NetworkUtils
import com.google.firebase.database.DatabaseReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FirebaseDataFetch(
    private val campaignsFetched: Ref.BooleanRef,
    private val firRef: DatabaseReference,
    private val campaignCallback: DataListener<BaseCampaignChannel>?
) {
    suspend fun fetch()
    {
        delay(CointechSdk.delayValue.toLong())
        if (!campaignsFetched.element)
        {
            if(firRef.path.toString().contains("live_tabs", ignoreCase = true)) {
                val firebaseUrl = NetworkURL.getFirebaseBESyncUrl()
                // The user ID is appended with no separator, so any separator has to be part of
                // the sync URL itself.
                val requestUrl = "$firebaseUrl${CointechSdk.userID}"

                Log.d("Fetch", "API Calling$requestUrl")

                val dataCallbackTmp = campaignCallback


                NetworkUtils.isInternetAvailable { isConnected ->
                    if (isConnected) {
                        // A new CoroutineScope on Dispatchers.IO is not tied to the caller, so the
                        // request keeps running if the caller's scope is cancelled.
                        CoroutineScope(Dispatchers.IO).launch {
                            BackendCampaignsFetch(requestUrl, null, dataCallbackTmp).fetch()
                        }
                    } else {
                        dataCallbackTmp?.onError("No Internet connection!!")
                    }
                }
            }

            if(firRef.path.toString().contains("live_campaigns", ignoreCase = true)) {

                val firebaseUrl = NetworkURL.getFirebaseBESyncUrl()
                val requestUrl = "$firebaseUrl${CointechSdk.userID}"

                Log.d("Fetch", "API Calling$requestUrl")

                val dataCallbackTmp = campaignCallback

                NetworkUtils.isInternetAvailable { isConnected ->
                    if (isConnected) {
                        CoroutineScope(Dispatchers.IO).launch {
                            BackendCampaignsFetchAlt(requestUrl, dataCallbackTmp, null).fetch()
                        }
                    } else {
                        dataCallbackTmp?.onError("No Internet connection!!")
                    }
                }
            }
        }
    }
}
