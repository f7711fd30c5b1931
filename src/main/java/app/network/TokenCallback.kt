/*
 * Handles a token response by saving the token, the time it was fetched and the session id to the
 * user-details preferences, then reporting success. Unlike the handler in KrishiApi.fetchToken, it
 * needs both "Token" and "SESSION_ID" in the reply and also stores the session id. A reply lacking
 * either key stores nothing and is reported as an error.
 */
package app.network

import android.content.Context
import android.content.SharedPreferences
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class TokenCallback(private val listener: ApiCallback, private val context: Context) : Observer<JSONObject> {
    override fun onSubscribe(d: Disposable) {
        listener.onSubscribe(d)
    }

    override fun onNext(jsonObject: JSONObject) {
        Timber.d("[TOKEN]: Response received")

        // Both keys are checked before any write, so a partial reply cannot store a token without
        // its session id.
        if (jsonObject.has("Token") && jsonObject.has("SESSION_ID")) {
            try {
                var prefs: SharedPreferences
                var editor: SharedPreferences.Editor

                val refreshedToken = jsonObject.getString("Token")
                prefs = context.getSharedPreferences("com.caltalio.krishidoctor.USER_DETAILS", Context.MODE_PRIVATE)
                editor = prefs.edit()
                editor.putString("key_jw_token", refreshedToken)
                editor.apply()

                // The fetch time is recorded in epoch milliseconds right after the token is queued
                // for writing.
                val timestamp = System.currentTimeMillis()
                prefs = context.getSharedPreferences("com.caltalio.krishidoctor.USER_DETAILS", Context.MODE_PRIVATE)
                editor = prefs.edit()
                editor.putLong("key_jwt_fetch_time", timestamp)
                editor.apply()

                // Saved under "key_session_id", replacing any earlier session id.
                val sessionId = jsonObject.getString("SESSION_ID")
                prefs = context.getSharedPreferences("com.caltalio.krishidoctor.USER_DETAILS", Context.MODE_PRIVATE)
                editor = prefs.edit()
                editor.putString("key_session_id", sessionId)
                editor.apply()

                // The three edits use apply, which queues the disk writes, so the listener may run
                // before they are stored.
                listener.onSuccess(jsonObject)
            } catch (e: JSONException) {
                e.printStackTrace()
                listener.onError(e)
            }
        } else {
            listener.onError(Throwable("[TOKEN]: Error Response"))
        }
    }

    override fun onComplete() {
        listener.onComplete()
    }

    override fun onError(e: Throwable) {
        listener.onError(e)
        // The error is sent to the listener first and logged afterwards.
        Timber.d("[TOKEN]: Error %s", e.message)
    }
}
