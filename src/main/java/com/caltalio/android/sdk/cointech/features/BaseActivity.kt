package com.caltalio.android.sdk.cointech.features

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.BroadcastReceiver
import android.net.ConnectivityManager
import androidx.appcompat.app.AppCompatActivity
import com.caltalio.android.sdk.cointech.features.referral.ui.dialogs.LoadingProgressDialogFragment
import com.caltalio.android.sdk.cointech.utils.NetworkUtils

/**
 * Base of the SDK's screens: tells the screen when connectivity changes and shows a modal loader.
 */
open class BaseActivity : AppCompatActivity() {
    private val loader = LoadingProgressDialogFragment()

    @Suppress("DEPRECATION")
    private val connectivityReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            networkStateChanged(NetworkUtils.isConnected(context))
        }
    }

    @Suppress("DEPRECATION")
    override fun onResume() {
        super.onResume()
        registerReceiver(connectivityReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        networkStateChanged(NetworkUtils.isConnected(this))
    }

    override fun onPause() {
        super.onPause()
        unregisterReceiver(connectivityReceiver)
    }

    open fun networkStateChanged(state: Boolean) {
    }

    open fun showLoading(message: String) {
        LoadingProgressDialogFragment.showDialog(loader, supportFragmentManager)
    }

    open fun hideLoading() {
        LoadingProgressDialogFragment.hideDialog(loader)
    }
}
