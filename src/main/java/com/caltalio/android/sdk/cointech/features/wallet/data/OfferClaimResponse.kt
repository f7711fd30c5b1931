/*
 * Models a JSON reply carrying a status flag, a message and a nullable payload.
 */
package com.caltalio.android.sdk.cointech.features.wallet.data

import com.google.gson.annotations.SerializedName as JsonName

data class OfferClaimResponse(
    @JsonName("data")
    val data: Data?,
    val message: String,
    val status: Boolean,

    ) {
    /**
     * Property names stay snake_case, so they match their JSON keys directly.
     */
    data class Data(
        val txn_ref: String,
        val updated_balance: Double,
        val payment_via: String,
        val payment_link: String
    )

}
