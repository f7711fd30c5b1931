/*
 * Fetches the rewards FAQ content through the gaming API interface held by GamingApiManager,
 * passing CointechSdk.headerPair along. It is a suspend call, and the Retrofit Response comes back
 * unopened for the caller to check.
 */
package com.caltalio.android.sdk.cointech.features.wallet.network

import com.caltalio.android.sdk.cointech.CointechSdk
import com.caltalio.android.sdk.cointech.features.rewards.network.GamingApiManager
import com.caltalio.android.sdk.cointech.features.wallet.data.RewardsFAQResponse
import retrofit2.Response

class FAQsRepository {
    /**
     * Returns null without making a request when getGamingApiInterface() returns null.
     */
    suspend fun getRewardsFAQData(
    ): Response<RewardsFAQResponse>? {
        return GamingApiManager.getGamingApiInterface()?.getRewardsFAQData(CointechSdk.headerPair)
    }
}
