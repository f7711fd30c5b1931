/*
 * Carries a Double amount plus an asset typed Any, needing type checks.
 */
package com.caltalio.android.sdk.cointech.features.wallet.data

data class Meta(
    val amount: Double,
    val asset: Any
)
