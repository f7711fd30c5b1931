/*
 * Handles the splash screen's first API result. On success it requests languages only when a
 * session token is stored, always requests crops, then schedules the next screen. On error it only
 * schedules the next screen. Both paths post OpenNextScreen 200 ms later on a Handler, so
 * navigation is never held up by the language or crop responses.
 */
package app.splash

import android.os.Handler
import app.network.ApiCallback
import app.network.KrishiApi
import app.network.LanguagesCallback
import com.caltalio.krishidoctor.ui.SplashActivity
import com.rx2androidnetworking.Rx2ANRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import prefs.SessionPrefs

class SplashLoadObserver(val activity: SplashActivity) : ApiCallback {

    // Relies entirely on the callback's default handling
    class LanguagesObserver : ApiCallback

    // Relies entirely on the callback's default handling
    class ConfigObserver : ApiCallback

    override fun onSuccess(o: Any) {
        val languagesObserver = LanguagesObserver()

        // An empty stored token skips the language request; the crop request and navigation below
        // still run.
        val sessionPrefs = SessionPrefs.getToken(activity)
        if (sessionPrefs != "") {
            val builder = Rx2ANRequest.GetRequestBuilder(KrishiApi.buildUrl("/examplecorp/get_languages/"))
            builder.addHeaders("Version", "vr_cnt")
            builder.addHeaders(
                "SESSION_ID",
                SessionPrefs.getSessionId(activity)
            )
            builder.addHeaders("token", sessionPrefs)
            val userId = SessionPrefs.getUserId(activity)

            // The User Id header is attached only when a non-empty user id is stored.
            if (userId != "") {
                builder.addHeaders(
                    "User Id",
                    userId
                )
            }
            // The request runs on the IO scheduler and results arrive on the main scheduler.
            Rx2ANRequest(builder).jsonObjectObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LanguagesCallback(languagesObserver, activity))
        }

        KrishiApi.fetchCrops(ConfigObserver(), activity)

        // onError posts the same delayed step, so the splash moves on whether or not the first
        // call succeeded.
        Handler().postDelayed(androidx.activity.OpenNextScreen(activity), 200L)
    }

    override fun onError(e: Throwable) {
        Handler().postDelayed(androidx.activity.OpenNextScreen(activity), 200L)
    }

}
