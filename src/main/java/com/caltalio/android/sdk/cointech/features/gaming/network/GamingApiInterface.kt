package com.caltalio.android.sdk.cointech.features.gaming.network

import com.caltalio.android.sdk.cointech.features.referral.network.ReferralApi
import com.caltalio.android.sdk.cointech.features.rewards.data.RewardDetailsResponse
import com.caltalio.android.sdk.cointech.features.wallet.data.OfferClaimResponse
import com.caltalio.android.sdk.cointech.features.wallet.data.RewardHistoryResponse
import com.caltalio.android.sdk.cointech.features.wallet.data.RewardsFAQResponse
import com.caltalio.android.sdk.cointech.features.wallet.data.WalletResponse
import com.caltalio.android.sdk.cointech.utils.Constants
import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

/** The rewards backend: reward games, wallet, offers and FAQ, and the referral calls. */
interface GamingApiInterface : ReferralApi {
    @POST
    suspend fun getRewardRevel(@Url url: String, @HeaderMap headers: HashMap<String, Any>): Response<RewardDetailsResponse>

    @GET
    suspend fun getRewardDetails(@Url url: String, @HeaderMap headers: HashMap<String, Any>): Response<RewardDetailsResponse>

    @GET(Constants.GET_REWARDS_FAQ_DATA)
    suspend fun getRewardsFAQData(@HeaderMap headers: HashMap<String, Any>): Response<RewardsFAQResponse>

    @POST(Constants.POST_OFFER_CLAIM)
    suspend fun postOfferClaim(@Body body: JsonObject?, @HeaderMap headers: HashMap<String, Any>): Response<OfferClaimResponse>

    @GET(Constants.POST_REWARDS_DATA)
    suspend fun getRewardsData(@Path("user_id") userId: String?, @HeaderMap headers: HashMap<String, Any>): Response<WalletResponse>

    @GET(Constants.GET_REWARDS_HISTORY_DATA)
    suspend fun getRewardsHistoryData(@Path("user_id") userId: String?, @HeaderMap headers: HashMap<String, Any>): Response<RewardHistoryResponse>
}
