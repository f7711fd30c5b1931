/*
 * Rx observer for rating responses that logs each JSON reply and passes it, along with every other
 * event, unchanged to the ApiCallback.
 */
package app.network

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.json.JSONObject
import timber.log.Timber

class RatingCallback(private val listener: ApiCallback) : Observer<JSONObject> {
    override fun onSubscribe(d: Disposable) {
        listener.onSubscribe(d)
    }

    override fun onNext(jsonObject: JSONObject) {
        Timber.d("RATING RESPONSE: %s", jsonObject.toString())
        listener.onSuccess(jsonObject)
    }

    override fun onComplete() {
        listener.onComplete()
    }

    override fun onError(e: Throwable) {
        listener.onError(e)
    }
}
