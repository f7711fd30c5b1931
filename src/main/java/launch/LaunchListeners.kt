package launch

import timber.log.Timber

/** Listeners of the app's launch. */
object LaunchListeners {

    /** Receives the deep-link session's result: the referring params, or an error. */
    @JvmField
    val sessionListener: mg.c_2.c_3 = mg.c_2.c_3 { referringParams, error ->
        if (error == null) {
            Timber.i("BRANCH SDK: %s", referringParams)
        } else {
            Timber.i("BRANCH SDK: %s", error)
        }
    }
}
