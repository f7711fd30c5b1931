/*
 * Action with String text; click_url and type are Any, so check their type.
 */
package com.caltalio.android.sdk.cointech.features.wallet.data

data class Cta(
    val click_url: Any,
    val text: String,
    val type: Any
)
