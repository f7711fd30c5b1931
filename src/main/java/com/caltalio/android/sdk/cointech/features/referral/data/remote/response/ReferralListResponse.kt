package com.caltalio.android.sdk.cointech.features.referral.data.remote.response

import com.google.gson.annotations.SerializedName

/** Answer of /referral/list. */
data class ReferralListResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val message: String?,
    @SerializedName("data")
    val data: ReferralListData?
)

/** The referrals the user has made. */
data class ReferralListData(
    @SerializedName("referrals")
    val referrals: ArrayList<ReferralHistoryModel>?
)

/** Answer of /referral/faqs: each question with its answers. */
data class ReferralFAQResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val message: String?,
    @SerializedName("data")
    val data: Map<String, List<String>>?
)
