package com.caltalio.android.sdk.cointech.features.referral.utils

import cf.i_2

import org.json.JSONException
import org.json.JSONObject

object BackendApiHelperUtils {
    /**
     * Throws when the string from i_2().h is not JSON object text.
     */
    @Throws(JSONException::class)
    fun toJsonObject(value: Any?): JSONObject =  JSONObject(i_2().h(value))
}
