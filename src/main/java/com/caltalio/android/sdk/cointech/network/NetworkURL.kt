package com.caltalio.android.sdk.cointech.network

object NetworkURL {
    /**
     * Starts empty and is internal var, so it holds nothing until SDK code assigns it.
     */
    internal var BASE_URL = ""
        get() = local(field)

    internal var FIREBASE_BE_SYNC_URL = ""
        get() = local(field)

    internal val REWARD_STAGING_URL = "http://reward-staging.example"
    internal val REWARD_PROD_URL = "https://reward.example"
    /**
     * Starts empty; neither reward URL above is copied into it here.
     */
    internal var REWARD_Final_URL = ""
        get() = local(field)

    /**
     * The setting rewards.backend (a base URL, read on each use) points the URLs that init was
     * given at another server, e.g. the local stand-in; their paths are kept.
     */
    private fun local(url: String): String {
        val backend = System.getProperty("rewards.backend")
        if (backend.isNullOrEmpty() || url.isEmpty()) return url
        val path = url.substringAfter("://").substringAfter('/', "")
        return backend.trimEnd('/') + if (path.isEmpty()) "" else "/$path"
    }

    fun getFirebaseBESyncUrl(): String = FIREBASE_BE_SYNC_URL

}
