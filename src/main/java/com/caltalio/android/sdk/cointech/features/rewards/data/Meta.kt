/*
 * Pairs a reward's numeric amount with the Asset decoded from its asset key.
 */
package com.caltalio.android.sdk.cointech.features.rewards.data

import com.google.gson.annotations.SerializedName as JsonName

data class Meta(
    @JsonName("amount")
    val amount: Double,
    @JsonName("asset")
    val asset: Asset
)
