package app.splash

import android.os.Handler
import app.network.ApiCallback
import app.network.KrishiApi
import app.network.LanguagesCallback
import com.caltalio.krishidoctor.ui.SplashActivity
import http.ApiRequest
import prefs.SessionPrefs
import scheduling.MainScheduler
import services.ServiceRegistry

class SplashLoadObserver(val activity: SplashActivity) : ApiCallback {

    // Relies entirely on the callback's default handling
    class LanguagesObserver : ApiCallback

    // Relies entirely on the callback's default handling
    class ConfigObserver : ApiCallback

    override fun onSuccess(o: Any) {
        val languagesObserver = LanguagesObserver()

        val sessionPrefs = SessionPrefs.getToken(activity)
        // Languages are requested only when a token is stored.
        if (sessionPrefs != "") {
            val builder = ApiRequest.GetBuilder(KrishiApi.buildUrl("/examplecorp/get_languages/"))
            builder.headers.put("Version", "vr_cnt")
            builder.headers.put(
                "SESSION_ID",
                SessionPrefs.getSessionId(activity)
            )
            builder.headers.put("token", sessionPrefs)
            val userId = SessionPrefs.getUserId(activity)

            // The "User Id" header is sent only when a user id is stored.
            if (userId != "") {
                builder.headers.put(
                    "User Id",
                    userId
                )
            }
            // The request runs on ServiceRegistry.provider and results arrive on the main
            // scheduler.
            ApiRequest(builder).asObservable().subscribeOn(ServiceRegistry.provider)
                .observeOn(MainScheduler.get())
                .subscribe(LanguagesCallback(languagesObserver, activity))
        }

        // Crops are fetched whether or not a token exists.
        KrishiApi.fetchCrops(ConfigObserver(), activity)

        // Success and failure both post the same step after 200 ms.
        Handler().postDelayed(androidx.activity.d_2(activity), 200L)
    }

    override fun onError(e: Throwable) {
        Handler().postDelayed(androidx.activity.d_2(activity), 200L)
    }

}
