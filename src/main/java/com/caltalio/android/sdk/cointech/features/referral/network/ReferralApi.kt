/*
 * Declares the Retrofit suspend calls for referrals. The FAQ call sends refer_id as a query
 * parameter, and the list and submit calls send a request object as the body. Each returns the raw
 * Response, so callers can check the HTTP status before reading the body.
 */
package com.caltalio.android.sdk.cointech.features.referral.network

import com.caltalio.android.sdk.cointech.features.referral.data.remote.request.ReferralListRequest
import com.caltalio.android.sdk.cointech.features.referral.data.remote.request.ReferralSubmitRequest
import com.caltalio.android.sdk.cointech.features.referral.data.remote.response.ReferralFAQResponse
import com.caltalio.android.sdk.cointech.features.referral.data.remote.response.ReferralListResponse
import com.caltalio.android.sdk.cointech.features.referral.data.remote.response.ReferralSubmitResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ReferralApi {

    /**
     * Because the path starts with a slash, Retrofit resolves it from the host root and ignores
     * any path in the base URL.
     */
    @GET("/referral/faqs")
    suspend fun getReferralFaq(@Query("refer_id") referralId: Int): Response<ReferralFAQResponse>

    @POST("/referral/list")
    suspend fun getReferralList(
        @Body request: ReferralListRequest
    ): Response<ReferralListResponse>

    @POST("/referral/submit")
    suspend fun submitReferral(
        @Body request: ReferralSubmitRequest
    ): Response<ReferralSubmitResponse>
}
