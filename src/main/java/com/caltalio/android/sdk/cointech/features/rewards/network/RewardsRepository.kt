/*
 * Fetches a coupon's reward reveal and reward details through GamingApiManager. Each method builds
 * a relative path from the coupon ID and sends it along with CointechSdk.headerPair. Each returns
 * null when GamingApiManager yields no interface.
 */
package com.caltalio.android.sdk.cointech.features.rewards.network

import android.content.Context
import com.caltalio.android.sdk.cointech.CointechSdk
import com.caltalio.android.sdk.cointech.features.rewards.data.RewardDetailsResponse
import retrofit2.Response

class RewardsRepository {
    suspend fun getRevealReward(couponId: Long, context: Context): Response<RewardDetailsResponse>? {
        // For couponId 42 this gives "/rewards/reveal/42".
        val revealURL = "/rewards/reveal/$couponId"
        return GamingApiManager.getGamingApiInterface()?.getRewardRevel(
            revealURL,
            CointechSdk.headerPair
        )
    }

    suspend fun getRewardDetails(couponId: Long, context: Context): Response<RewardDetailsResponse>? {
        // For couponId 42 this gives "/rewards/detail/42".
        val detailURL = "/rewards/detail/$couponId"
        return GamingApiManager.getGamingApiInterface()?.getRewardDetails(
            detailURL,
            CointechSdk.headerPair
        )
    }
}
