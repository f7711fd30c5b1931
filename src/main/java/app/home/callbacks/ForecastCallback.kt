package app.home.callbacks

import timber.log.Timber
import android.view.View
import app.network.ApiCallback
import app.network.ViewUtils2
import prefs.SessionPrefs
import com.caltalio.krishidoctor.ui.home.HomeActivity
import com.krishe.nidaan.R
import org.json.JSONException
import org.json.JSONObject

/**
 * Callback for fetching weather forecast data.
 * On success, updates the weather day TextViews with day-of-week labels
 * and weather condition icons, hiding the fifth day when fewer days are returned.
 *
 * @property activity The host HomeActivity instance
 */
class ForecastCallback(
    private val activity: HomeActivity
) : ApiCallback {

    override fun onSuccess(response: Any) {
        val json = response as JSONObject
        Timber.i("WEATHER: %s", json.toString())
        try {
            val forecasts = json.getJSONArray("data")
            // Only the fifth slot is toggled: it shows only for more than four days. With fewer
            // than four, the unused slots keep their earlier text.
            if (forecasts.length() <= 4) {
                activity.weatherDayTexts[4]!!.visibility = View.GONE
            } else {
                activity.weatherDayTexts[4]!!.visibility = View.VISIBLE
            }
            // A JSONException mid-loop leaves the days before it updated.
            for (i in 0 until forecasts.length()) {
                val day = forecasts.getJSONObject(i)
                val dayOfWeek = day.getString("dow")
                activity.weatherDayTexts[i]!!.text = dayOfWeek
                val weatherIconId =
                    SessionPrefs.weatherIcons[day.getString("weather")]
                if (weatherIconId != null) {
                    // The icon goes in the bottom position, below the day label.
                    activity.weatherDayTexts[i]!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null, null, null,
                        activity.resources.getDrawable(weatherIconId)
                    )
                    ViewUtils2.setColorRes(activity.weatherDayTexts[i]!!, R.color.colorAccent)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
