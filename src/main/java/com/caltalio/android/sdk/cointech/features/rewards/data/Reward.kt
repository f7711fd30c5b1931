/*
 * Decodes one reward entry: its meta object maps into Meta, beside an integer ID and type string.
 */
package com.caltalio.android.sdk.cointech.features.rewards.data

import com.google.gson.annotations.SerializedName as JsonName

data class Reward(
    @JsonName("meta")
    val metaData: Meta,
    @JsonName("reward_id")
    val rewardId: Int,
    @JsonName("reward_type")
    val rewardType: String
)
