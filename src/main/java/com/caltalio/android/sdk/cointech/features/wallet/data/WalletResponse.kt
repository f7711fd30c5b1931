/*
 * Gson maps the wallet reply onto these classes: a status flag and message, plus an optional data
 * body with balance, claimed offers, offers and rewards.
 */
package com.caltalio.android.sdk.cointech.features.wallet.data

import com.google.gson.annotations.SerializedName

data class WalletResponse(
    @SerializedName("data")
    val data: Data?,
    val message: String,
    val status: Boolean) {
    data class Data(
        val balance: Int,
        val claimed_offers: List<ClaimedOffer>,
        val offers: List<Offer>,
        val rewards: List<Reward>
    )
}
