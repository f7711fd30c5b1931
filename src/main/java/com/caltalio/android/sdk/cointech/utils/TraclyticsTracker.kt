/*
 * Sends analytics events and screen names through Firebase Analytics. tagEvent adds the SDK user
 * ID to the given bundle before logging, and tagForcedOnboardingEvent builds its bundle from the
 * activity title and then calls tagEvent. logEvent instead uses one instance created when the
 * object is first used.
 */
package com.caltalio.android.sdk.cointech.utils

import android.app.Activity
import android.os.Bundle
import com.caltalio.android.sdk.cointech.CointechSdk
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

object TraclyticsTracker {

    /**
     * The default FirebaseApp must already be initialised when this object is first touched,
     * because it is looked up while the object is being created.
     */
    private val firebaseAnalytics = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)

    @JvmStatic
    fun tagEvent(activity: Activity, bundle: Bundle = Bundle(), event: String) {
        FirebaseAnalytics.getInstance(activity).apply {
            // Writes into the caller's bundle, so the bundle still holds userId after the call.
            bundle.putInt("userId", CointechSdk.userID.toInt())
            logEvent(event, bundle)
        }
    }

    @JvmStatic
    fun tagForcedOnboardingEvent(activity: Activity) {
        val bundle = Bundle()
        bundle.putString("screen", activity.title.toString())
        tagEvent(activity, bundle, "clicked_onboarding")
    }

    @JvmStatic
    fun trackScreenView(activity: Activity, name: String) {
        FirebaseAnalytics.getInstance(activity)
            .setCurrentScreen(activity, name, null)
    }

    @JvmStatic
    fun logEvent(eventName: String, bundle: Bundle? = null) {
        if (bundle == null) {
            firebaseAnalytics.logEvent(eventName, null)
        } else {
            firebaseAnalytics.logEvent(eventName, bundle)
        }
    }
}
