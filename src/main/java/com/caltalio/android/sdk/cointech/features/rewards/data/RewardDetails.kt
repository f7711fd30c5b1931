/*
 * Holds a reward's assets as a Queue filled in JSON array order, alongside the Reward itself.
 */
package com.caltalio.android.sdk.cointech.features.rewards.data

import com.google.gson.annotations.SerializedName as JsonName
import java.util.Queue

data class RewardDetails(
    @JsonName("assets")
    val assets: Queue<Asset>,
    @JsonName("reward")
    val reward: Reward
)
