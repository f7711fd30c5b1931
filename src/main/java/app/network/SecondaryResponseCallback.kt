/*
 * Logs each JSON reply under a "SECONDARY RESPONSE" tag, then forwards it and all other Rx events
 * unchanged to the ApiCallback.
 */
package app.network

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.json.JSONObject
import timber.log.Timber

class SecondaryResponseCallback(private val listener: ApiCallback) : Observer<JSONObject> {
    override fun onSubscribe(d: Disposable) {
        listener.onSubscribe(d)
    }

    override fun onNext(jsonObject: JSONObject) {
        Timber.d("SECONDARY RESPONSE: %s", jsonObject.toString())
        listener.onSuccess(jsonObject)
    }

    override fun onComplete() {
        listener.onComplete()
    }

    override fun onError(e: Throwable) {
        listener.onError(e)
    }
}
