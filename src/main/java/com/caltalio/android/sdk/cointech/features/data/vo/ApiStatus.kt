package com.caltalio.android.sdk.cointech.features.data.vo

/** The state of a backend call, with the message to show. */
enum class ApiStatus {
    SUCCESSFUL, PROGRESS, ERROR, UNSUCCESSFUL;

    var message: String = ""
}
