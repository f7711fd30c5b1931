package app.network

import android.content.Context
import android.net.ConnectivityManager

/** The device's connection, as the system reports it. */
object NetworkUtils2 {

    @JvmStatic
    @Suppress("DEPRECATION")
    fun isConnected(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        return manager.activeNetworkInfo?.isConnected == true
    }

    /** The connection's type name ("WIFI", "MOBILE" …), or "NONE". */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getNetworkType(context: Context?): String {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return "NONE"
        val info = manager.activeNetworkInfo
        return if (info != null && info.isConnected) info.typeName ?: "NONE" else "NONE"
    }
}
