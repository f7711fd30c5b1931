package com.caltalio.android.sdk.cointech.features.referral.utils

import com.google.gson.Gson

import org.json.JSONException
import org.json.JSONObject

object BackendApiHelperUtils {
    /**
     * Throws when the string from Gson().toJson is not JSON object text.
     */
    @Throws(JSONException::class)
    fun toJsonObject(value: Any?): JSONObject =  JSONObject(Gson().toJson(value))
}
