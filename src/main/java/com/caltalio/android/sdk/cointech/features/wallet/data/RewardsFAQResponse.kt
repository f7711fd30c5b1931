/*
 * Models an FAQ reply whose nullable Data holds an optional asset, a contact string and FAQ
 * entries.
 */
package com.caltalio.android.sdk.cointech.features.wallet.data

import com.google.gson.annotations.SerializedName as JsonName

data class RewardsFAQResponse(
    @JsonName("data")
    val data: Data?,
    val message: String,
    val status: Boolean,

    ) {
    data class Data(
        val asset: Asset?,
        val contact: String,
        val faqs: List<Map<String, List<String>>>
    ) {
        data class Asset(
            val type: String,
            val url: String
        )
    }
}
