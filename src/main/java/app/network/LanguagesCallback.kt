/*
 * Stores each JSON list of language options as a raw string in the user-details preferences, then
 * forwards that object and every other Rx event to the ApiCallback.
 */
package app.network

import android.content.Context
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.json.JSONObject
import timber.log.Timber

class LanguagesCallback(private val listener: ApiCallback, private val context: Context) : Observer<JSONObject> {
    override fun onSubscribe(d: Disposable) {
        listener.onSubscribe(d)
    }

    override fun onNext(jsonObject: JSONObject) {
        Timber.d("LANGUAGES: %s", jsonObject.toString())
        val prefs = context.getSharedPreferences("com.caltalio.krishidoctor.USER_DETAILS", Context.MODE_PRIVATE)
        val editor = prefs.edit()
        // Each response replaces the previously saved options under this one key; the JSON is
        // stored without parsing.
        editor.putString("key_language_options", jsonObject.toString())
        editor.apply()

        // Called after apply, which queues the disk write, so the listener may run before the
        // value is on disk.
        listener.onSuccess(jsonObject)
    }

    override fun onComplete() {
        listener.onComplete()
    }

    override fun onError(e: Throwable) {
        listener.onError(e)
    }
}
