/*
 * Rx observer for an image history request that logs each JSON response and passes every event,
 * unchanged, on to the ApiCallback.
 */
package app.network

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.json.JSONObject
import timber.log.Timber

class ImageHistoryCallback(private val listener: ApiCallback) : Observer<JSONObject> {
    override fun onSubscribe(d: Disposable) {
        listener.onSubscribe(d)
    }

    override fun onNext(`object`: JSONObject) {
        Timber.d("[IMAGE-HISTORY]: Response %s", `object`.toString())
        // The JSON is handed on as is; no keys are checked here.
        listener.onSuccess(`object`)
    }

    override fun onComplete() {
        listener.onComplete()
    }

    override fun onError(e: Throwable) {
        listener.onError(e)
    }
}
