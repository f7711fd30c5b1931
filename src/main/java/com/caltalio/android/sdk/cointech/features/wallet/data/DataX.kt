/*
 * Pairs a list of Asset entries, possibly empty, with one RewardX.
 */
package com.caltalio.android.sdk.cointech.features.wallet.data

data class DataX(
    val assets: List<Asset>,
    val reward: RewardX
)
