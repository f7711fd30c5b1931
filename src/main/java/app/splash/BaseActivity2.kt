/*
 * Shared base for screens that refreshes a stale session token on each resume outside the splash
 * screen and offers subclasses a helper that swaps the action bar title for a custom layout
 * spanning the full width.
 */
package app.splash

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.appcompat.widget.Toolbar
import app.network.ApiCallback
import app.network.KrishiApi
import com.caltalio.krishidoctor.ui.SplashActivity
import com.krishe.nidaan.R
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import logging.Logger2

abstract class BaseActivity2 : AppCompatActivity() {

    override fun onResume() {
        super.onResume()

        Logger2.debug("[SUPER]: On Resume: %s", this is SplashActivity)
        // Refresh the session token once the stored one is older than five minutes
        if (this !is SplashActivity) {
            // Reads the time saved under key_jwt_fetch_time; a missing key yields 0L, so a first
            // resume always counts as stale.
            val s =
                getSharedPreferences("com.caltalio.krishidoctor.USER_DETAILS", MODE_PRIVATE)

            val now = System.currentTimeMillis()
            // The limit is 1000 * 60 * 5 = 300000 ms: a token fetched 301000 ms ago triggers a
            // refresh, one fetched 299000 ms ago does not.
            if (now - s.getLong(
                    "key_jwt_fetch_time",
                    0L
                ) > 1000 * 60 * 5
            ) {
                Logger2.debug("TOKEN: Regenerating")

                KrishiApi.fetchToken(TokenRefreshObserver(), this)
            }
        }
    }

    // Relies entirely on the callback's default handling
    class TokenRefreshObserver : ApiCallback

    open fun setupCustomActionBar() {
        val supportActionBar = getSupportActionBar()
        if (supportActionBar != null) {
            val systemService = getSystemService("layout_inflater")
            val layoutInflater = systemService as LayoutInflater
            val layoutParams = ActionBar.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Inflated with a null root so its size comes from the MATCH_PARENT by WRAP_CONTENT
            // params given to setCustomView.
            val inflate: View = layoutInflater.inflate(R.layout.action_bar_image, null)
            supportActionBar.setCustomView(inflate, layoutParams)
            supportActionBar.setDisplayShowTitleEnabled(false)
            supportActionBar.setDisplayHomeAsUpEnabled(false)
            supportActionBar.setDisplayShowCustomEnabled(true)
            // After setCustomView the parent is cast to Toolbar; clearing its padding and content
            // insets lets the custom layout reach both edges.
            val parent: ViewParent? = inflate.getParent()
            val toolbar = parent as Toolbar
            toolbar.setPadding(0, 0, 0, 0)
            toolbar.setContentInsetsAbsolute(0, 0)
        }
    }
}
