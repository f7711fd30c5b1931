/*
 * Claims an offer for a user and publishes the outcome through LiveData. submitClaim starts a
 * coroutine in viewModelScope and passes apiCall three lambdas. The first builds a JSON body,
 * posts it through OfferDetailsRepository, and publishes either the response body or a fallback.
 * The other two each publish a failed OfferClaimResponse: one carries a no-connection string and
 * the other carries the exception text.
 */
package com.caltalio.android.sdk.cointech.features.wallet.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.features.wallet.data.OfferClaimResponse
import com.caltalio.android.sdk.cointech.features.wallet.network.OfferDetailsRepository
import com.caltalio.android.sdk.cointech.utils.apiCall
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.launch
import org.json.JSONObject

class OfferDetailsViewModel(var applicationContext: Application) :
    AndroidViewModel(applicationContext) {
    /**
     * The mutable holder stays private so that only the lambdas below can post values, while
     * observers read it through apiResponse.
     */
    private val _apiResponse = MutableLiveData<OfferClaimResponse>()
    var apiResponse: LiveData<OfferClaimResponse> = _apiResponse
    /**
     * Each call launches a new request, and there is no guard against overlapping claims.
     */
    fun submitClaim(userId: Int, offerId: Int) {
        viewModelScope.launch {
            apiCall(
                {
                    // The body is built with org.json and then reparsed into a Gson JsonObject, so
                    // userId 5 and offerId 12 give {"user_id":5,"offer_id":12}.
                    val jsonObject:JsonObject = JsonParser.parseString(JSONObject().apply {
                        put("user_id",userId)
                        put("offer_id",offerId)
                    }.toString()) as JsonObject
                    val response =
                        OfferDetailsRepository().postOfferClaim(jsonObject)
                    // This covers both a null response and a response without a body, and either
                    // case publishes the generic "Try Again" failure.
                    if (response?.body() != null) {
                        _apiResponse.value = response?.body()
                    } else {
                        val response =
                            OfferClaimResponse(null, "Try Again", false)
                        _apiResponse.value = response
                    }

                },
                {
                    // This lambda publishes a failure whose text comes from the
                    // no_internet_connection string resource.
                    val response =
                        OfferClaimResponse(
                            null,
                            applicationContext.getString(R.string.no_internet_connection),
                            false
                        )
                    _apiResponse.value = response
                },
                {
                    // The exception's toString, which is its class name plus its message, becomes
                    // the published text.
                    it.printStackTrace()
                    val response =
                        OfferClaimResponse(
                            null,
                            it.toString(),
                            false
                        )
                    _apiResponse.value = response

                }

            )

        }
    }

}
