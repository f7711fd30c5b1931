/*
 * Defines how an input becomes a launch Intent and how a result code plus returned Intent become
 * the output; getSynchronousResult returns null unless overridden.
 */
package activity.contract

import android.content.Context
import android.content.Intent

abstract class ActivityResultContract<I : Any?, O> {

    abstract fun createIntent(context: Context, input: I): Intent

    open fun getSynchronousResult(context: Context, input: I): SynchronousResult<O>? = null

    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    class SynchronousResult<T>(val value: T)
}
