/*
 * Wraps two reads on the gaming API interface held by GamingApiManager: the wallet summary as
 * WalletResponse and the reward history. Each read passes the caller's type string and
 * CointechSdk.headerPair. Both are suspend calls that return the raw Retrofit Response for the
 * caller to inspect.
 */
package com.caltalio.android.sdk.cointech.features.wallet.network

import com.caltalio.android.sdk.cointech.CointechSdk
import com.caltalio.android.sdk.cointech.features.rewards.network.GamingApiManager
import com.caltalio.android.sdk.cointech.features.wallet.data.RewardHistoryResponse
import com.caltalio.android.sdk.cointech.features.wallet.data.WalletResponse
import retrofit2.Response

class WalletRepository {
    /**
     * Both calls return null without a request when getGamingApiInterface() returns null. type is
     * forwarded unchanged.
     */
    suspend fun getAllRewards(type: String?): Response<WalletResponse>? {
        return GamingApiManager.getGamingApiInterface()?.getRewardsData(type,CointechSdk.headerPair)
    }

    suspend fun getRewardHistory(type: String?): Response<RewardHistoryResponse>? {
        return GamingApiManager.getGamingApiInterface()?.getRewardsHistoryData(type,CointechSdk.headerPair)
    }
}
