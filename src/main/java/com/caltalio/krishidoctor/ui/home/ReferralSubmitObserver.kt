/*
 * Handles the reply to a referral submission: onSuccess stores the returned status into element 0
 * of the caller's shared array, and onComplete reads that element to log an analytics event and
 * show a success toast. The toast appears only if onSuccess ran before onComplete and stored true;
 * onError only logs.
 */
package com.caltalio.krishidoctor.ui.home

import android.os.Bundle
import android.widget.Toast

import com.krishe.nidaan.R

import analytics.AnalyticsUtils

import app.network.ApiCallback
import app.network.CallbackDefaults

import org.json.JSONException
import org.json.JSONObject

import com.androidnetworking.error.ANError
import logging.Logger2

class ReferralSubmitObserver(
    val statusFlag: BooleanArray,
    val referralCode: String,
    val mobileNumber: String,
    val activity: HomeActivity
) : ApiCallback {
    override fun onSuccess(result: Any) {
        try {
            // A missing or non-boolean status key is printed and leaves statusFlag[0] unchanged.
            statusFlag[0] = (result as JSONObject).getBoolean("status")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun onComplete() {
        // An empty array throws here; a false or unset flag shows nothing.
        if (statusFlag[0]) {
            val params = Bundle().also {
                it.putString("ReferralCode", referralCode)
                it.putString("MobileNumber", mobileNumber)
            }
            AnalyticsUtils.logEvent(
                activity.applicationContext,
                "referral_attempt_successful",
                params
            )
            Toast.makeText(
                activity.applicationContext,
                activity.applicationContext.getString(R.string.referral_code_success),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onError(err: Throwable) {
        Logger2.errorOrNot(err)
    }

    override fun onApiError(errorResponse: ANError) =
        CallbackDefaults.onApiError(this, errorResponse)
}
