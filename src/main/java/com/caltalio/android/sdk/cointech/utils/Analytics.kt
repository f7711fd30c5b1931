/*
 * Sends events to Firebase Analytics through one shared instance, setting user_id and session_id
 * once as default parameters when the object first loads.
 */
package com.caltalio.android.sdk.cointech.utils

import android.os.Bundle

import androidx.core.os.bundleOf

import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

object Analytics {
    /**
     * Needs the default FirebaseApp to be initialized before first use, since
     * FirebaseApp.getInstance throws otherwise.
     */
    private val firebaseAnalytics = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)
    private val parameters = Bundle().apply {
        // The user ID is read only once, so a later change to SdkPreferenceUtil.userId does not
        // reach these defaults.
        putString(
            "user_id",
            SdkPreferenceUtil.userId
        )
        putString("session_id", "-")
    }


    init {
        firebaseAnalytics.setDefaultEventParameters(parameters)
    }


    /**
     * @param eventName
     *      This will accept event name from the user
     * @param params
     *      This will accept event parameter from the user
     */
    fun logEvent(eventName: String, params: Bundle? = null) {
        if (params == null) firebaseAnalytics.logEvent(eventName, Bundle())
        else firebaseAnalytics.logEvent(eventName, params)
    }

    fun logEventMap(eventName: String, params: Map<String, Any?>? = null) {
        if (params == null) firebaseAnalytics.logEvent(eventName, Bundle())
        else {
            // Each map entry becomes a key/value pair, and bundleOf throws for a value type that a
            // Bundle cannot hold.
            val map = params.toList().toTypedArray()
            val f = bundleOf(*map)
            firebaseAnalytics.logEvent(eventName, f)
        }
    }

}
