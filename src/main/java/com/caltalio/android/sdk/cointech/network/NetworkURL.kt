package com.caltalio.android.sdk.cointech.network

object NetworkURL {
    /**
     * Starts empty and is internal var, so it holds nothing until SDK code assigns it.
     */
    internal var BASE_URL = ""

    internal var FIREBASE_BE_SYNC_URL = ""
        get() = field

    internal val REWARD_STAGING_URL = "http://reward-staging.example"
    internal val REWARD_PROD_URL = "https://reward.example"
    /**
     * Starts empty; neither reward URL above is copied into it here.
     */
    internal var REWARD_Final_URL = ""

    fun getFirebaseBESyncUrl(): String = FIREBASE_BE_SYNC_URL

}
