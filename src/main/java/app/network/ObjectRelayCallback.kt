/*
 * Relays the subscription, each JSON response, completion and any error to the ApiCallback with no
 * checks, logging or storage.
 */
package app.network

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.json.JSONObject

class ObjectRelayCallback(private val listener: ApiCallback) : Observer<JSONObject> {
    override fun onSubscribe(d: Disposable) {
        listener.onSubscribe(d)
    }

    override fun onNext(jsonObject: JSONObject) {
        listener.onSuccess(jsonObject)
    }

    override fun onComplete() {
        listener.onComplete()
    }

    override fun onError(e: Throwable) {
        listener.onError(e)
    }
}
