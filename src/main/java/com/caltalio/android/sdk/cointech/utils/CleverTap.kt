package com.caltalio.android.sdk.cointech.utils

import android.app.Application
import android.content.Context

import com.caltalio.android.sdk.cointech.CointechSdk
import com.clevertap.android.sdk.ActivityLifecycleCallback
import com.clevertap.android.sdk.CleverTapAPI

internal object CleverTap {
    /**
     * Returns null while disabled, and then resets state so a later enable runs init again.
     */
    fun getInstance(context: Context): CleverTapAPI? {
        if (SdkPreferenceUtil.isCleverTapEnabled) {
            init(context)
            return CleverTapAPI.getDefaultInstance(context)
        } else clear(context)
        return null
    }


    private fun clear(context: Context) {
        val clevertap = CleverTapAPI.getDefaultInstance(context)
        clevertap?.let {
            it.setOptOut(true)
            CleverTapAPI.setDebugLevel(CleverTapAPI.LogLevel.OFF)
            CointechSdk.isCleverTapInitialized = false
        }

    }


    fun init(context: Context) {
        // The flag is set only when getDefaultInstance returns non-null, so a null result lets the next call
        // retry.
        if (CointechSdk.isCleverTapInitialized.not()) {
            val app = context.applicationContext as Application
            ActivityLifecycleCallback.register(app, null)
            CleverTapAPI.getDefaultInstance(context)?.let {
                it.setOptOut(false)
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
            getInstance(context)?.pushEvent(eventName)
        else
            getInstance(context)?.pushEvent(eventName, params)
    }

    private fun setDebug() {}
}
