package com.caltalio.android.sdk.cointech.utils

import android.app.Application
import android.content.Context

import com.caltalio.android.sdk.cointech.CointechSdk
import com.clevertap.android.sdk.g_2

import i5.b_2
import i5.h_2

internal object CleverTap {
    /**
     * Returns null while disabled, and then resets state so a later enable runs init again.
     */
    fun getInstance(context: Context): g_2? {
        if (SdkPreferenceUtil.isCleverTapEnabled) {
            init(context)
            return g_2.g(context)
        } else clear(context)
        return null
    }


    private fun clear(context: Context) {
        val clevertap = g_2.g(context)
        clevertap?.let {
            (it.b.g as h_2).d = null
            it.b.b.y = false
            g_2.c = -1
            CointechSdk.isCleverTapInitialized = false
        }

    }


    fun init(context: Context) {
        // The flag is set only when g_2.g returns non-null, so a null result lets the next call
        // retry.
        if (CointechSdk.isCleverTapInitialized.not()) {
            val app = context.applicationContext as Application
            b_2.a(app, null)
            g_2.g(context)?.let {
                it.b.b.y = true
                setDebug()
                CointechSdk.isCleverTapInitialized = true
            }
        }
    }


    /**
     * @param eventName
     *      This will accept event name from the user.
     * @param params
     *      This will accept event parameter from the user.
     */
    fun logEvent(eventName: String, context: Context, params: Map<String, Any?>?) {
        // Each call re-checks the enabled flag through getInstance, so disabling applies from the
        // next event.
        if (params == null)
            getInstance(context)?.o(eventName)
        else
            getInstance(context)?.p(eventName, params)
    }

    private fun setDebug() {}
}
