package com.caltalio.android.sdk.cointech.helper

/** Receives a list of live campaigns (or tabs), or why none came. */
interface DataListener<T> {
    fun onSuccess(list: List<T>)
    fun onError(message: String)
}
