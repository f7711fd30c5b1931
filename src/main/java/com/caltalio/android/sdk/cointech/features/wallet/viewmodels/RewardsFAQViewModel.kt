/*
 * Loads the rewards FAQ data and publishes it through LiveData. getRewardsFAQData launches a
 * coroutine and passes apiCall three lambdas. The first fetches the data through FAQsRepository
 * and publishes the body, or a "Try Again" failure when there is no body. The other two publish a
 * failed RewardsFAQResponse carrying either the no-connection string or the exception text.
 */
package com.caltalio.android.sdk.cointech.features.wallet.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.features.wallet.data.RewardsFAQResponse
import com.caltalio.android.sdk.cointech.features.wallet.network.FAQsRepository
import com.caltalio.android.sdk.cointech.utils.apiCall
import kotlinx.coroutines.launch

class RewardsFAQViewModel(var applicationContext: Application) :
    AndroidViewModel(applicationContext) {
    /**
     * The mutable holder stays private, and the screen observes apiResponse instead.
     */
    private val _apiResponse = MutableLiveData<RewardsFAQResponse>()
    var apiResponse: LiveData<RewardsFAQResponse> = _apiResponse
    fun getRewardsFAQData() {
        viewModelScope.launch {
            apiCall(
                {

                    val response =
                        FAQsRepository().getRewardsFAQData()
                    // A null response and an empty body are handled the same way, by publishing a
                    // false-flagged response.
                    if (response?.body() != null) {
                        _apiResponse.value = response?.body()
                    } else {
                        val response =
                            RewardsFAQResponse(null, "Try Again", false)
                        _apiResponse.value = response
                    }

                },
                {
                    // This lambda publishes a failure carrying the localized
                    // no_internet_connection text.
                    val response =
                        RewardsFAQResponse(
                            null,
                            applicationContext.getString(R.string.no_internet_connection),
                            false
                        )
                    _apiResponse.value = response
                },
                {
                    // The exception is printed, and its toString is then passed on as the visible
                    // text.
                    it.printStackTrace()
                    val response =
                        RewardsFAQResponse(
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
