/*
 * Top-level response envelope: the reward payload sits under data, with a status flag and message
 * string beside it.
 */
package com.caltalio.android.sdk.cointech.features.rewards.data

import com.google.gson.annotations.SerializedName as JsonName

data class RewardDetailsResponse(
    @JsonName("data")
    val rewardDetails: RewardDetails,
    @JsonName("message")
    val message: String,
    @JsonName("status")
    val status: Boolean
)
