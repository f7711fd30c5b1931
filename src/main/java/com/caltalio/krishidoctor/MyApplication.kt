/*
 * Prepares the process at startup: it initializes SDKs, fills the static lookup maps in
 * SessionPrefs, wires up locale handling, configures the shared HTTP client and creates the
 * notification channel. It also subscribes to the /settings node of Firebase Realtime Database,
 * and each update is written into the USER_DETAILS shared preferences and into the static base
 * URLs of GatewayConfig and KrishiApi. onCreate ends by restoring those URLs from the same
 * preferences. Firebase delivers listener callbacks on the main thread, so that restore runs
 * before the first remote update, and the update then replaces the restored values.
 */
package com.caltalio.krishidoctor

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import androidx.multidex.MultiDex
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.gsonparserfactory.GsonParserFactory
import com.caltalio.android.sdk.cointech.CointechSdk
import com.clevertap.android.sdk.ActivityLifecycleCallback
import com.google.firebase.FirebaseApp
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseException
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.krishe.nidaan.R

import model.RemoteSettings

import app.network.GatewayConfig
import app.network.KrishiApi

import prefs.SessionPrefs

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.OkHttpClient

import hg.e_2
import hg.f_2

import timber.log.Timber

import java.util.Locale

open class MyApplication : Application() {
    /**
     * Set by startSettingsListener and read by stopSettingsListener. It stays null until the
     * listener starts, so stopping before that does nothing.
     */
    var settingsQuery: DatabaseReference? = null

    /**
     * Kept in a field so that the same instance can later be passed to removeEventListener.
     */
    val settingsListener: ValueEventListener = object : ValueEventListener {
        override fun onCancelled(error: DatabaseError) {
            // A cancelled read is only logged, and the previously stored settings stay as they
            // are.
            Timber.d(
                "FIREBASE: Failed to read value: %s",
                error.message
            )
        }

        override fun onDataChange(snapshot: DataSnapshot) {
            // getValue returns null when the node holds no data, and in that case nothing is
            // written.
            val remoteSettings =
                snapshot.getValue(
                    RemoteSettings::class.java
                )
            Timber.d("FIREBASE: Read remoteSettings value: %s", remoteSettings)
            if (remoteSettings != null) {
                val plantixContext = this@MyApplication.applicationContext
                val plantixEditor = plantixContext.getSharedPreferences(
                    "com.caltalio.krishidoctor.USER_DETAILS",
                    0
                ).edit()
                // The flag is true only for a positive remote number: 1 gives true, while 0 or -1
                // gives false.
                plantixEditor.putBoolean("key_plantix_flow_enabled", remoteSettings.plantix > 0)
                plantixEditor.apply()
                val context = this@MyApplication.applicationContext
                // Each static URL is updated before it is persisted. Running code sees the new
                // value at once, and the next launch restores it at the end of onCreate.
                GatewayConfig.baseUrl = remoteSettings.gateway_base_url
                val gatewayEditor = context.getSharedPreferences(
                    "com.caltalio.krishidoctor.USER_DETAILS",
                    0
                ).edit()
                gatewayEditor.putString("key_gateway_base_url", GatewayConfig.baseUrl)
                gatewayEditor.apply()
                val mahindraContext = this@MyApplication.applicationContext
                KrishiApi.baseUrl = remoteSettings.mahindra_base_url
                val mahindraEditor = mahindraContext.getSharedPreferences(
                    "com.caltalio.krishidoctor.USER_DETAILS",
                    0
                ).edit()
                mahindraEditor.putString("key_mahindra_base_url", KrishiApi.baseUrl)
                mahindraEditor.apply()
            }
        }
    }

    fun startSettingsListener() {
        val firebaseApp = FirebaseApp.getInstance()
        var urlString = firebaseApp.options.databaseUrl
        if (urlString == null) {
            if (firebaseApp.options.projectId == null) {
                throw DatabaseException("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            } else {
                val builder = StringBuilder()
                builder.append("https://")
                builder.append(firebaseApp.options.projectId)
                builder.append("-default-rtdb.firebaseio.com")
                urlString = builder.toString()
            }
        }

        val f = FirebaseDatabase.getInstance(firebaseApp, urlString)

        settingsQuery = f.getReference("/settings")
        // The listener fires once with the current data and again on every later change until it
        // is removed.
        settingsQuery?.addValueEventListener(settingsListener)
    }

    /**
     * MultiDex.install runs here, before onCreate, so that startup code can load classes from
     * secondary dex files on platforms without built-in multidex.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    fun stopSettingsListener() {
        val query: DatabaseReference? = settingsQuery
        if (query != null) {
            query.removeEventListener(settingsListener)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate() {
        ActivityLifecycleCallback.register(this)
        super.onCreate()
        var callbackUrl = "https://cointech-db.example/"
        var authUrl = "https://auth-server.example"

        var coreUrl =
            "https://campaigns-api.example/dev/get_campaigns/production/nidaan/"
        CointechSdk.init(
            this,
            callbackUrl,
            authUrl,
            coreUrl,
            apiKey = KrishiApi.apiKey,
            appName = "Krishe Nidaan"
        )

        val android_id =
            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

        // The keys are strings read in the startup locale, so a lookup matches only when the
        // caller uses the same resource value. Drizzle and snow reuse the rain icon. Each run
        // replaces the map with a new one.
        SessionPrefs.weatherIcons = HashMap<String, Int>()
        SessionPrefs.weatherIcons[getString(R.string.key_clear)] =
            R.drawable.ic_weather_sun
        SessionPrefs.weatherIcons.put(
            getString(R.string.key_clouds),
            R.drawable.ic_weather_cloudy
        )
        SessionPrefs.weatherIcons.put(
            getString(R.string.key_rain),
            R.drawable.ic_weather_rain
        )
        SessionPrefs.weatherIcons.put(
            getString(R.string.key_drizzle),
            R.drawable.ic_weather_rain
        )
        SessionPrefs.weatherIcons.put(
            getString(R.string.key_thunderstorm),
            R.drawable.ic_weather_storm
        )
        SessionPrefs.weatherIcons.put(
            getString(R.string.key_snow),
            R.drawable.ic_weather_rain
        )

        // Set Default Crop Icons
        val crops = resources.getStringArray(R.array.default_crop_codes)
        // Icons are assigned by position: entry n of default_crop_codes gets the nth icon below.
        // The array must therefore hold at least 21 entries in this order. A shorter array throws
        // ArrayIndexOutOfBoundsException during startup, and a reordered one pairs codes with the
        // wrong pictures.
        SessionPrefs.cropIcons = HashMap<String, Int>()
        SessionPrefs.cropIcons[crops[0]] =
            R.drawable.ic_crop_banana_3
        SessionPrefs.cropIcons.put(
            crops[1],
            R.drawable.ic_crop_red_chilli_3
        )
        SessionPrefs.cropIcons.put(
            crops[2],
            R.drawable.ic_crop_cotton_3
        )
        SessionPrefs.cropIcons.put(
            crops[3],
            R.drawable.ic_crop_green_gram_3
        )
        SessionPrefs.cropIcons.put(
            crops[4],
            R.drawable.ic_crop_grapes_3
        )
        SessionPrefs.cropIcons.put(
            crops[5],
            R.drawable.ic_crop_groundnut_3
        )
        SessionPrefs.cropIcons.put(
            crops[6],
            R.drawable.ic_crop_maize_3
        )
        SessionPrefs.cropIcons.put(
            crops[7],
            R.drawable.ic_crop_mustard_3
        )
        SessionPrefs.cropIcons.put(
            crops[8],
            R.drawable.ic_crop_ladies_finger_3
        )
        SessionPrefs.cropIcons.put(
            crops[9],
            R.drawable.ic_crop_paddy_3
        )
        SessionPrefs.cropIcons.put(
            crops[10],
            R.drawable.ic_crop_papaya_3
        )
        SessionPrefs.cropIcons.put(
            crops[11],
            R.drawable.ic_crop_pomegranate_3
        )
        SessionPrefs.cropIcons.put(
            crops[12],
            R.drawable.ic_crop_potato_3
        )
        SessionPrefs.cropIcons.put(
            crops[13],
            R.drawable.ic_crop_soyabean_3
        )
        SessionPrefs.cropIcons.put(
            crops[14],
            R.drawable.ic_crop_sugarcane_3
        )
        SessionPrefs.cropIcons.put(
            crops[15],
            R.drawable.ic_crop_tomato_3
        )
        SessionPrefs.cropIcons.put(
            crops[16],
            R.drawable.ic_crop_wheat_3
        )
        SessionPrefs.cropIcons.put(
            crops[17],
            R.drawable.ic_crop_brinjal_3
        )
        SessionPrefs.cropIcons.put(
            crops[18],
            R.drawable.ic_crop_ginger_3
        )
        SessionPrefs.cropIcons.put(
            crops[19],
            R.drawable.ic_crop_red_gram_3
        )
        SessionPrefs.cropIcons.put(
            crops[20],
            R.drawable.ic_crop_onion_3
        )

        // Runs after cropIcons is filled and uses the stored language preference. The two log
        // lines print what it left in SessionPrefs.
        SessionPrefs.loadCrops(this, SessionPrefs.getLanguagePreference(this))
        Timber.d("CROPS: %s", SessionPrefs.crops.toString())
        Timber.d("CODES: %s", SessionPrefs.cropCodes.toString())

        val languageNamesArray = resources.getStringArray(R.array.language_names)
        val languageLettersArray = resources.getStringArray(R.array.language_letters)
        val languageCodesArray = resources.getStringArray(R.array.language_codes)
        SessionPrefs.languageNames = HashMap<String, String>()
        // The three language arrays are parallel. Index i of language_codes is the key for index i
        // of the names and letters arrays; for example, if codes[1] is hi, the name and letter at
        // index 1 are stored under hi. Both of the other arrays must be at least as long as the
        // codes array.
        for (idx in languageCodesArray.indices) {
            SessionPrefs.languageNames!![languageCodesArray[idx]] = languageNamesArray[idx]
        }
        SessionPrefs.languageLetters = HashMap<String, String>()
        for (idx in languageCodesArray.indices) {
            SessionPrefs.languageLetters!![languageCodesArray[idx]] =
                languageLettersArray[idx]
        }

        // Locale setup with the stored language as default
        val languagePreference: String = SessionPrefs.getLanguagePreference(this)
        val localeStore = ig.b_2(this, Locale(languagePreference))
        // check throws IllegalStateException ("Already initialized") if the field is already set.
        // The field is assigned only at the end of this block, so the guard trips only if this
        // setup runs a second time in the process.
        check(hg.a_2.e == null) { "Already initialized" }
        val localeDelegate = f_2()
        val localeManager = hg.a_2(localeStore, localeDelegate)
        registerActivityLifecycleCallbacks(hg.d_2(hg.b_2(localeManager)))
        registerComponentCallbacks(e_2(hg.c_2(localeManager, this)))
        val selectedLocale = if (localeStore.a()) localeManager.a else localeStore.d()
        localeStore.b(selectedLocale)
        localeDelegate.a(this, selectedLocale)
        hg.a_2.e = localeManager

        val context = applicationContext.applicationContext
        // AndroidNetworking shares one client, with 60-second connect, read and write timeouts.
        // Its on-disk response cache lives in cacheDir/cache_an and is capped at 10485760 bytes
        // (10 MiB).
        val clientBuilder: OkHttpClient.Builder = OkHttpClient().newBuilder()

        clientBuilder.connectTimeout(60L, TimeUnit.SECONDS)
        clientBuilder.readTimeout(60L, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(60L, TimeUnit.SECONDS)
        clientBuilder.cache(
            Cache(
                File(context.cacheDir, "cache_an"),
                10485760
            )
        )
        AndroidNetworking.initialize(context, clientBuilder.build())

        AndroidNetworking.setParserFactory(GsonParserFactory())
        startSettingsListener()

        // NotificationChannel exists only from API 26, so older devices skip this block. Creating
        // a channel again with an existing id is allowed: the system keeps the user's settings for
        // that id and only updates the name and description.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel =
                NotificationChannel(
                    getString(R.string.default_notification_channel_id),
                    "Krish-e Nidaan Notification",
                    importance
                )
            notificationChannel.description = "Important alerts related to Krish-e Nidaan"
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = getColor(R.color.colorPrimary)
            notificationChannel.setShowBadge(true)
            val notificationManager =
                getSystemService(NotificationManager::class.java)
            notificationManager!!.createNotificationChannel(notificationChannel)
        }

        // A new id is written only when the stored one equals the empty string. It is formed from
        // ANDROID_ID, a dash and the whole seconds since the epoch; for example, ANDROID_ID abc
        // and 1000 seconds give abc-1000.
        if ("" == SessionPrefs.appInstanceId(this)) {
            val appInstanceId = String.format(
                "%s-%s",
                Settings.Secure.getString(
                    this.contentResolver,
                    Settings.Secure.ANDROID_ID
                ),
                System.currentTimeMillis() / 1000L
            )
            val editor = getSharedPreferences("com.caltalio.krishidoctor.USER_DETAILS", 0).edit()
            editor.putString("app_instance_id", appInstanceId)
            editor.apply()
        }

        // BranchSdk
        val branchTag = mg.c_2.s
        if (!TextUtils.isEmpty(branchTag))
            Log.i("BranchSDK", branchTag)

        mg.y_2.h = true;
        // Initialize Branch once
        synchronized(mg.c_2::class.java) {
            if (mg.c_2.x == null) {
                mg.n_2.a = mg.n_2.a(this)
                mg.c_2.x = mg.c_2.j(this, mg.n_2.b(this))
                mg.j_2.b(mg.c_2.x, this)
            }
        }

        // Adjust app token
        val appToken = getString(R.string.adjustAppToken)

        val environment = AdjustConfig.ENVIRONMENT_SANDBOX

        val config = AdjustConfig(this, appToken, environment)
        config.setLogLevel(LogLevel.VERBOSE)

        Adjust.onCreate(config)
        this.registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())

        // Restores the last base URLs saved by settingsListener. When no value is stored,
        // getString returns the current static value, so the defaults stay. The !! throws only if
        // that fallback is itself null.
        GatewayConfig.baseUrl = getSharedPreferences("com.caltalio.krishidoctor.USER_DETAILS", 0).getString("key_gateway_base_url", GatewayConfig.baseUrl)
        KrishiApi.baseUrl = getSharedPreferences("com.caltalio.krishidoctor.USER_DETAILS", 0).getString("key_mahindra_base_url", KrishiApi.baseUrl)!!
    }

    /**
     * Calls Adjust.onResume and Adjust.onPause from every activity's resume and pause. The other
     * lifecycle callbacks do nothing.
     */
    class AdjustLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
        }

        override fun onActivityResumed(activity: Activity) {
            Adjust.onResume()
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityDestroyed(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
    }
}
