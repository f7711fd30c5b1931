package com.caltalio.android.sdk.cointech.features.data.vo

import java.io.Serializable

/** A row of an image-and-buttons campaign: a text or a button, and what the button does. */
data class Cta(
    var viewType: String? = null,
    var text: String = "",
    var type: String? = null
) : Serializable
