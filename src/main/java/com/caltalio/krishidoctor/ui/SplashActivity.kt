package com.caltalio.krishidoctor.ui

import analytics.AnalyticsUtils
import analytics.EventTracker
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.binding.SplashBinding
import app.network.GatewayConfig
import app.network.SessionObserver
import app.splash.BaseActivity2
import app.splash.SplashLoadObserver
import com.caltalio.android.sdk.cointech.CointechSdk
import com.krishe.nidaan.R
import launch.LaunchListeners
import prefs.SessionPrefs

class SplashActivity : BaseActivity2() {

    private lateinit var binding: SplashBinding

    private val launchConfig: mg.c_2.c_3 = LaunchListeners.sessionListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this@SplashActivity, R.layout.activity_splash)

        val value: Int = getSharedPreferences("preference_splash_screen_opening_counter", 0).getInt("preference_splash_screen_opening_counter", DEFAULT_COUNTER + 1)

        val newCntr: Int = getSharedPreferences("preference_splash_screen_opening_counter", 0).getInt("preference_splash_screen_opening_counter", DEFAULT_COUNTER+1) + 1

        val shPref1 = getSharedPreferences("preference_splash_screen_opening_counter", 0).edit()
        shPref1.putInt("preference_splash_screen_opening_counter", newCntr)
        shPref1.apply()

        when (value) {
            1 -> binding.splashBackground.setImageDrawable(getDrawable(R.drawable.splash_bg_1))
            2 -> binding.splashBackground.setImageDrawable(getDrawable(R.drawable.splash_bg_2))
            3 -> binding.splashBackground.setImageDrawable(getDrawable(R.drawable.splash_bg_3))
            4 -> binding.splashBackground.setImageDrawable(getDrawable(R.drawable.splash_bg_4))
            5 -> binding.splashBackground.setImageDrawable(getDrawable(R.drawable.splash_bg_5))
            6 -> {
                binding.splashBackground.setImageDrawable(getDrawable(R.drawable.splash_bg_6))
                val  resetPref1 = getSharedPreferences("preference_splash_screen_opening_counter", 0).edit()
                resetPref1.putInt("preference_splash_screen_opening_counter", 1)
                resetPref1.apply()
            }
        }

        // Save the user ID
        val magUserId = SessionPrefs.getUserId(this)
        val magPref = getSharedPreferences("com.caltalio.krishidoctor.USER_DETAILS", 0)
        magPref.edit().putString("key_mag_user_id", magUserId).apply()

        // Request a session ID
        val rxEvents = SplashLoadObserver(this)
        val userId = SessionPrefs.getRegisteredUserId(this)
        val sessionRequest = fg.a_2.d_2(GatewayConfig.buildUrl("/partner/generate_sessionid/"))
        sessionRequest.a("User-Id", userId)
        sessionRequest.f.put("Version", "vr_cnt")
        sessionRequest.f.put("Username", "YOUR_API_USERNAME")
        sessionRequest.f.put("Password", "")
        sessionRequest.f.put("App Version", "2.6")
        sessionRequest.f.put("AppInstanceId", SessionPrefs.getUserId(this))
        sessionRequest.f.put("Latitude", SessionPrefs.getUserLocation(this).split(",")[0])
        sessionRequest.f.put("Longitude", SessionPrefs.getUserLocation(this).split(",")[1])
        sessionRequest.f.put("Language", SessionPrefs.getLanguagePreference(this))
        if (userId != "") {
            sessionRequest.f.put("User Id", userId)
        }
        fg.a_2(sessionRequest).j().e(dh.a_2.a).b(qg.a_2.a()).c(SessionObserver(rxEvents, this))

        // Track user type
        CointechSdk.getSdkPreferenceUtil().incrementCampaignCount()
        val userTypeParams = Bundle()
        val globalPref = getSharedPreferences("com.caltalio.krishidoctor.GLOBAL", 0)
        if (globalPref.getBoolean("key_splash_open_up_event_fired", false)) {
            userTypeParams.putString("UserType", "Repeat")
        } else {
            userTypeParams.putString("UserType", "New")
            globalPref.edit().putBoolean("key_splash_open_up_event_fired", true).apply()
        }
        EventTracker.recordEvent(this, "SplashOpenUp", userTypeParams)

        // Set language user property
        if (SessionPrefs.hasLanguagePreference(this)) {
            val language = SessionPrefs.getLanguagePreference(this)
            AnalyticsUtils.setUserProperty(this, "Language", language)
        }

        savePermissionStates(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        val dispatchBuilder: mg.c_2.e_2 = mg.c_2.r(this@SplashActivity)
        dispatchBuilder.a = launchConfig
        dispatchBuilder.d = true
        dispatchBuilder.a()
    }

    override fun onStart() {
        super.onStart()
        val builder: mg.c_2.e_2 = mg.c_2.r(this@SplashActivity)
        builder.a = launchConfig
        builder.c = intent?.data
        builder.a()
    }

    companion object {
        private const val DEFAULT_COUNTER = 0

        @JvmStatic
        fun savePermissionStates(context: Context) {
            val cameraPermission: Int = q0.a_2.a(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            val locationAccept = cameraPermission == PackageManager.PERMISSION_GRANTED
            val cameraPermission2 = q0.a_2.a(context, Manifest.permission.CAMERA)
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
