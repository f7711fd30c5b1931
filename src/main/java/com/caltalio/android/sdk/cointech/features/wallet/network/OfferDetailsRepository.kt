/*
 * Sends an offer-claim request through the gaming API interface held by GamingApiManager, passing
 * the caller's JSON body and CointechSdk.headerPair. As a suspend function it must run inside a
 * coroutine, and it returns the Retrofit Response unopened so the caller can check success and
 * body.
 */
package com.caltalio.android.sdk.cointech.features.wallet.network

import com.caltalio.android.sdk.cointech.CointechSdk
import com.caltalio.android.sdk.cointech.features.rewards.network.GamingApiManager
import com.caltalio.android.sdk.cointech.features.wallet.data.OfferClaimResponse
import com.google.gson.JsonObject
import retrofit2.Response

class OfferDetailsRepository {
    /**
     * Returns null without sending anything when getGamingApiInterface() returns null. requestBody is
     * forwarded unchanged.
     */
    suspend fun postOfferClaim(
        requestBody: JsonObject?
    ): Response<OfferClaimResponse>? {
        return GamingApiManager.getGamingApiInterface()?.postOfferClaim(requestBody, CointechSdk.headerPair)
    }
}
