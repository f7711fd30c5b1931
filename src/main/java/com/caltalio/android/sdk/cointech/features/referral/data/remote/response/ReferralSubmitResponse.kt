/*
 * Holds the reply Gson parses after a referral is submitted: a success flag, a message, and
 * whether a game follows, with its id.
 */
package com.caltalio.android.sdk.cointech.features.referral.data.remote.response

import com.google.gson.annotations.SerializedName

data class ReferralSubmitResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val message: String,
    @SerializedName("is_game")
    val isGame : Boolean,
    @SerializedName("game_id")
    val gameId : Long
)
