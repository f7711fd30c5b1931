package com.caltalio.android.sdk.cointech.utils

import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper

/** Connectivity as the system reports it, answered on the main thread. */
object NetworkUtils {
    private var appContext: Context? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    fun init(context: Context) {
        appContext = context.applicationContext
    }

    fun isConnected(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }

    /** Calls back on the main thread with whether a connection is up. */
    fun isInternetAvailable(callback: (Boolean) -> Unit) {
        val connected = isConnected(appContext)
        if (Looper.myLooper() == Looper.getMainLooper()) callback(connected)
        else mainHandler.post { callback(connected) }
    }
}
