/*
 * Pairs an integer reward_id with a DataX payload stored under the data key.
 */
package com.caltalio.android.sdk.cointech.features.wallet.data

data class Reward(
    val `data`: DataX,
    val reward_id: Int
)
