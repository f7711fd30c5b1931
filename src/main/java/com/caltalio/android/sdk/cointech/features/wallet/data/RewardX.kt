/*
 * Groups a Meta with string reward_type and source fields.
 */
package com.caltalio.android.sdk.cointech.features.wallet.data

data class RewardX(
    val meta: Meta,
    val reward_type: String,
    val source: String
)
