/*
 * Describes one reward asset decoded by Gson, where each JsonName alias of SerializedName binds a
 * snake_case JSON key to the property below it.
 */
package com.caltalio.android.sdk.cointech.features.rewards.data

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Nests a Cta under the cta key, so each asset object carries its own action.
 */
data class Asset(
    @JsonName("asset_finish_image")
    val assetFinishImage: String,
    @JsonName("reveal_reward")
    val revealReward: Boolean,
    @JsonName("asset_finish_text")
    val assetFinishText: String,
    @JsonName("asset_id")
    val assetId: String,
    @JsonName("asset_type")
    val assetType: String,
    @JsonName("asset_url")
    val assetUrl: String,
    @JsonName("cta")
    val cta: Cta,
    @JsonName("default_loader")
    val defaultLoader: String,
    @JsonName("index")
    val index: Int,
    @JsonName("title")
    val title: String
)
