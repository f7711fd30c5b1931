/*
 * Shows a launch screen whose background image rotates through six drawables across launches,
 * using a counter kept in shared preferences. It then records launch analytics and asks the
 * gateway for a session ID, handing the reply to TokenCallback together with a SplashLoadObserver
 * built on this activity. Launch dispatch through launchConfig, which holds
 * LaunchListeners.sessionListener, runs from onStart and again from onNewIntent. The companion's
 * savePermissionStates reports the location and camera permission states as user properties and
 * can be called statically from Java.
 */
package com.caltalio.krishidoctor.ui

import analytics.AnalyticsUtils
import analytics.MathUtils
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.binding.SplashBinding
import app.network.GatewayConfig
import app.network.TokenCallback
import app.splash.BaseActivity2
import app.splash.SplashLoadObserver
import com.caltalio.android.sdk.cointech.CointechSdk
import com.krishe.nidaan.R
import com.rx2androidnetworking.Rx2ANRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import launch.LaunchListeners
import prefs.SessionPrefs

class SplashActivity : BaseActivity2() {

    private lateinit var binding: SplashBinding

    private val launchConfig: mg.c_2.c_3 = LaunchListeners.sessionListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this@SplashActivity, R.layout.activity_splash)

        // Counter read before it is bumped; a missing value counts as DEFAULT_COUNTER + 1, so the
        // very first launch shows the first background.
        val value: Int = getSharedPreferences("preference_splash_screen_opening_counter", 0).getInt("preference_splash_screen_opening_counter", DEFAULT_COUNTER + 1)

        // Next counter value, read again from the same key rather than reusing value; on the first
        // launch this is 2.
        val newCntr: Int = getSharedPreferences("preference_splash_screen_opening_counter", 0).getInt("preference_splash_screen_opening_counter", DEFAULT_COUNTER+1) + 1

        val shPref1 = getSharedPreferences("preference_splash_screen_opening_counter", 0).edit()
        shPref1.putInt("preference_splash_screen_opening_counter", newCntr)
        shPref1.apply()

        // Only counter values 1 to 6 set an image; any other value leaves the layout's own
        // background in place. Trace: successive launches read 1, 2, ..., 6, and on reading 6 the
        // stored 7 is overwritten with 1, so the seventh launch shows the first image again.
        when (value) {
            1 -> binding.splashBackground.setImageDrawable(getDrawable(R.drawable.splash_bg_1))
            2 -> binding.splashBackground.setImageDrawable(getDrawable(R.drawable.splash_bg_2))
            3 -> binding.splashBackground.setImageDrawable(getDrawable(R.drawable.splash_bg_3))
            4 -> binding.splashBackground.setImageDrawable(getDrawable(R.drawable.splash_bg_4))
            5 -> binding.splashBackground.setImageDrawable(getDrawable(R.drawable.splash_bg_5))
            6 -> {
                binding.splashBackground.setImageDrawable(getDrawable(R.drawable.splash_bg_6))
                // This write comes after the increment's apply, so the later value wins and the
                // stored counter ends up 1 rather than 7.
                val  resetPref1 = getSharedPreferences("preference_splash_screen_opening_counter", 0).edit()
                resetPref1.putInt("preference_splash_screen_opening_counter", 1)
                resetPref1.apply()
            }
        }

        // Save the user ID
        val magUserId = SessionPrefs.getUserId(this)
        // Copies the user ID into a separate USER_DETAILS preferences file under key_mag_user_id.
        val magPref = getSharedPreferences("com.caltalio.krishidoctor.USER_DETAILS", 0)
        magPref.edit().putString("key_mag_user_id", magUserId).apply()

        // Request a session ID
        val rxEvents = SplashLoadObserver(this)
        val userId = SessionPrefs.getRegisteredUserId(this)
        // The registered user ID goes into the User-Id header even when it is empty, while the
        // extra User Id header below is added only for a non-empty ID.
        val sessionRequest = Rx2ANRequest.GetRequestBuilder(GatewayConfig.buildUrl("/partner/generate_sessionid/"))
        sessionRequest.addHeaders("User-Id", userId)
        sessionRequest.addHeaders("Version", "vr_cnt")
        sessionRequest.addHeaders("Username", "YOUR_API_USERNAME")
        sessionRequest.addHeaders("Password", "")
        sessionRequest.addHeaders("App Version", "2.6")
        sessionRequest.addHeaders("AppInstanceId", SessionPrefs.getUserId(this))
        // The stored location is split at its comma: the part before it is sent as latitude and
        // the part after it as longitude.
        sessionRequest.addHeaders("Latitude", SessionPrefs.getUserLocation(this).split(",")[0])
        sessionRequest.addHeaders("Longitude", SessionPrefs.getUserLocation(this).split(",")[1])
        sessionRequest.addHeaders("Language", SessionPrefs.getLanguagePreference(this))
        if (userId != "") {
            sessionRequest.addHeaders("User Id", userId)
        }
        // The request runs on the IO scheduler and its reply is delivered on the main thread, so
        // TokenCallback can touch views; onCreate does not wait for the reply.
        Rx2ANRequest(sessionRequest).jsonObjectObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(TokenCallback(rxEvents, this))

        // Track user type
        CointechSdk.getSdkPreferenceUtil().incrementCampaignCount()
        val userTypeParams = Bundle()
        val globalPref = getSharedPreferences("com.caltalio.krishidoctor.GLOBAL", 0)
        // The flag is set on the first launch only, so every later launch reports UserType Repeat.
        if (globalPref.getBoolean("key_splash_open_up_event_fired", false)) {
            userTypeParams.putString("UserType", "Repeat")
        } else {
            userTypeParams.putString("UserType", "New")
            globalPref.edit().putBoolean("key_splash_open_up_event_fired", true).apply()
        }
        MathUtils.recordEvent(this, "SplashOpenUp", userTypeParams)

        // Set language user property
        if (SessionPrefs.hasLanguagePreference(this)) {
            val language = SessionPrefs.getLanguagePreference(this)
            AnalyticsUtils.setUserProperty(this, "Language", language)
        }

        savePermissionStates(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent means later reads of intent, such as the data URI in
        // onStart, see the newest launch.
        setIntent(intent)
        // Same dispatch as in onStart, but field d is set to true and the intent data is not
        // passed.
        val dispatchBuilder: mg.c_2.e_2 = mg.c_2.r(this@SplashActivity)
        dispatchBuilder.a = launchConfig
        dispatchBuilder.d = true
        dispatchBuilder.a()
    }

    override fun onStart() {
        super.onStart()
        val builder: mg.c_2.e_2 = mg.c_2.r(this@SplashActivity)
        builder.a = launchConfig
        // intent.data is null when the launch carried no URI; the safe call also covers a null
        // intent.
        builder.c = intent?.data
        builder.a()
    }

    companion object {
        private const val DEFAULT_COUNTER = 0

        @JvmStatic
        fun savePermissionStates(context: Context) {
            // Each permission is reported as accept only when granted and as deny otherwise;
            // cameraPermission holds the fine-location result, and cameraPermission2 holds the
            // camera result.
            val cameraPermission: Int = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            val locationAccept = cameraPermission == PackageManager.PERMISSION_GRANTED
            val cameraPermission2 = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
            val cameraAccept = cameraPermission2 == PackageManager.PERMISSION_GRANTED
            AnalyticsUtils.setUserProperty(
                context,
                "LocationPermission",
                if (locationAccept) "accept" else "deny"
            )
            AnalyticsUtils.setUserProperty(
                context,
                "CameraPermission",
                if (cameraAccept) "accept" else "deny"
            )
        }
    }
}
