package com.caltalio.android.sdk.cointech.features.wallet.network

import com.caltalio.android.sdk.cointech.CointechSdk
import com.caltalio.android.sdk.cointech.features.rewards.network.GamingApiManager
import com.caltalio.android.sdk.cointech.features.wallet.data.OfferClaimResponse
import com.google.gson.JsonObject
import retrofit2.Response

class OfferDetailsRepository {
    /**
     * Returns null without sending anything when gamingApiInterface is not set. requestBody is
     * forwarded unchanged.
     */
    suspend fun postOfferClaim(
        requestBody: JsonObject?
    ): Response<OfferClaimResponse>? {
        return GamingApiManager.gamingApiInterface?.postOfferClaim(requestBody, CointechSdk.headerPair)
    }
}
