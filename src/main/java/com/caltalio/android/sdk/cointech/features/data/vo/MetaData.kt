package com.caltalio.android.sdk.cointech.features.data.vo

import java.io.Serializable

/** Where a deeplink leads: its type (e.g. "store_screen") and the host's action key. */
data class MetaData(
    var type: String? = null,
    var action_key: String? = null
) : Serializable
