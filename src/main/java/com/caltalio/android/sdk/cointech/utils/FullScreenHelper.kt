package com.caltalio.android.sdk.cointech.utils

import android.app.Activity
import android.view.View

/** Hides the system bars for a full-screen video and shows them again. */
class FullScreenHelper(private val activity: Activity?) {
    fun enterFullScreen() {
        activity?.window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    fun exitFullScreen() {
        activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    }
}
