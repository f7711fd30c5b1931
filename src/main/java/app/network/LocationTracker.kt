package app.network

import android.app.Activity
import android.content.Context
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority

/**
 * The home screen's location updates: each fix is stored as "lat,lon" under key_user_location,
 * where SessionPrefs.getUserLocation reads it.
 */
class LocationTracker(activity: Activity) {
    val fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(activity)

    var locationRequest: LocationRequest =
        LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, 60_000L).build()

    private val prefs = activity.getSharedPreferences("com.caltalio.krishidoctor.USER_DETAILS", Context.MODE_PRIVATE)

    val locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            val location = result.lastLocation ?: return
            prefs.edit().putString("key_user_location", "${location.latitude},${location.longitude}").apply()
        }
    }
}
