package logging

import timber.log.Timber

/** The app's and the SDK's log: format strings with arguments, written through Timber. */
object Logger2 {
    @JvmStatic
    fun log(message: String?, vararg args: Any?) = Timber.i(message, *args)

    @JvmStatic
    fun logger(message: String?) = Timber.i(message)

    @JvmStatic
    fun d(message: String?, vararg args: Any?) = Timber.d(message, *args)

    @JvmStatic
    fun debug(message: String?, vararg args: Any?) = Timber.d(message, *args)

    @JvmStatic
    fun info(message: String?, vararg args: Any?) = Timber.i(message, *args)

    @JvmStatic
    fun error(message: String?, vararg args: Any?) = Timber.e(message, *args)

    @JvmStatic
    fun errorOrNot(error: Throwable?) {
        if (error != null) Timber.e(error)
    }

    @JvmStatic
    fun logException(error: Throwable) = Timber.e(error)
}
