package com.caltalio.android.sdk.cointech

import com.caltalio.android.sdk.cointech.helper.DataListener

/** Hands a failed backend fallback to its listener as an error message. */
object ErrorHandler {
    @JvmStatic
    fun <T> handle(e: Exception, listener: DataListener<T>) {
        listener.onError(e.localizedMessage ?: e.toString())
    }
}
