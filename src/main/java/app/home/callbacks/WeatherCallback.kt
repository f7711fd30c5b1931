package app.home.callbacks

import timber.log.Timber
import app.network.ApiCallback
import app.network.ViewUtils2
import prefs.SessionPrefs
import com.caltalio.krishidoctor.ui.home.HomeActivity
import com.krishe.nidaan.R
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

/**
 * Callback for fetching current weather data (temperature).
 * On success, updates the temperature TextView with the current temperature in Celsius,
 * shows the weather description and sets an appropriate weather icon drawable.
 *
 * @property activity The host HomeActivity instance
 */
class WeatherCallback(
    private val activity: HomeActivity
) : ApiCallback {

    override fun onSuccess(response: Any) {
        val json = response as JSONObject
        Timber.i("WEATHER: %s", json.toString())
        try {
            // Subtracting 273 treats temp as Kelvin, truncated first: 300.9 gives 300 − 273 = 27.
            // Locale.ENGLISH keeps ASCII digits on any device locale.
            activity.temperatureTodayText!!.text = String.format(
                Locale.ENGLISH,
                activity.getString(R.string.temperature_placeholder),
                json.getDouble("temp").toInt() - 273
            )
            activity.weatherDescText!!.text = HomeActivity.localizeWeatherDescription(
                activity, json.getString("weather")
            )
            // The lookup uses the raw weather key, not the localized text. An unknown key leaves
            // the previous icon.
            val weatherIconId =
                SessionPrefs.weatherIcons[json.getString("weather")]
            if (weatherIconId != null) {
                activity.temperatureTodayText!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null, null,
                    activity.resources.getDrawable(weatherIconId),
                    null
                )
                ViewUtils2.setColorRes(activity.temperatureTodayText!!, R.color.colorAccent)
            }
            // This is reached only if every field parsed; a missing key skips it and leaves later
            // views untouched.
            activity.locationFetched = true
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
