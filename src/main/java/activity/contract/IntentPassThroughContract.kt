/*
 * Launches whatever Intent it is given and returns the raw result code and data wrapped in an
 * ActivityResult.
 */
package activity.contract

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResult

class IntentPassThroughContract : ActivityResultContract<Any, ActivityResult>() {

    override fun createIntent(context: Context, input: Any): Intent {
        // An input that is not an Intent throws ClassCastException here.
        return input as Intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
        return ActivityResult(resultCode, intent)
    }
}
