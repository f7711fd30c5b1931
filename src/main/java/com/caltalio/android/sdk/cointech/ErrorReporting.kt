package com.caltalio.android.sdk.cointech

import com.caltalio.android.sdk.cointech.helper.DataListener

/** Passes a failed fetch's message to the listener, as the SDK's backend fetch does. */
fun reportError(ex: Exception, listener: DataListener<*>) {
    listener.onError(ex.localizedMessage ?: ex.toString())
}
