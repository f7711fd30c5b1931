package com.caltalio.android.sdk.cointech.features.rewards.data

import json.JsonName
import java.util.Queue

/**
 * assets is a Queue, so it can be consumed head-first.
 */
data class RewardDetails(
    @JsonName("assets")
    val assets: Queue<Asset>,
    @JsonName("reward")
    val reward: Reward
)
