/*
 * Models a reward history reply: a status, a message and a nullable Data holding an integer total
 * and a nullable list of transactions.
 */
package com.caltalio.android.sdk.cointech.features.wallet.data

import com.google.gson.annotations.SerializedName as JsonName

data class RewardHistoryResponse(
    @JsonName("data")
    val data: Data?,
    val message: String,
    val status: Boolean
) {
    data class Data(
        val total: Int,
        val data: List<TransactionData>?
    ) {
        data class TransactionData(
            val amount: Float,
            @JsonName("txn_date")
            val txnDate: String,
            @JsonName("txn_ref")
            val txnRef: String,
            @JsonName("txn_type")
            val txnType: String,
            val status: String,
            val source: String
        )
    }
}
