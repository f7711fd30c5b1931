/*
 * Declares the Retrofit calls for posting campaign impressions, fetching campaign data and a
 * handshake. Each takes its full target through @Url and returns the raw body as a String.
 */
package com.caltalio.android.sdk.cointech.network

import com.google.gson.JsonObject
import com.caltalio.android.sdk.cointech.features.data.vo.CampaignImpression
import java.util.HashMap
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface ApiInterface {

    /**
     * Gson serializes the impression body, as the scalars converter takes only strings and
     * primitives; header map entries become request headers.
     */
    @POST("")
    suspend fun sendCampaignImpressions(@Url field: String, @Body body: CampaignImpression, @HeaderMap headers : HashMap<String, Any>): Response<String>

    @GET("")
    suspend fun getCampaignsData( @Url field: String ): Response<String>

    @POST("")
    suspend fun handShakeCampaign(@Url field: String, @Body body: JsonObject, @HeaderMap headers : HashMap<String, Any> ): Response<String>

}
