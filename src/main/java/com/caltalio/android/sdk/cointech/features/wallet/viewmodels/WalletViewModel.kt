/*
 * Fetches a user's rewards and reward history through WalletRepository and exposes each result as
 * LiveData for observers. Each fetch launches a coroutine in viewModelScope, so the work ends when
 * the ViewModel is cleared, and hands apiCall three callbacks. Whichever callback runs writes to
 * the matching private MutableLiveData: the response body when there is one, otherwise a response
 * with null data, status false and a message. The two fetches share no state and can be called in
 * any order or repeatedly, with each new result replacing the last.
 */
package com.caltalio.android.sdk.cointech.features.wallet.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.features.wallet.data.RewardHistoryResponse
import com.caltalio.android.sdk.cointech.features.wallet.data.WalletResponse
import com.caltalio.android.sdk.cointech.features.wallet.network.WalletRepository
import com.caltalio.android.sdk.cointech.utils.apiCall

import kotlinx.coroutines.launch

/**
 * The application context is kept so the no-internet callbacks can read a string resource.
 */
class WalletViewModel(var applicationContext: Application) : AndroidViewModel(applicationContext) {
    private val _apiResponse: MutableLiveData<WalletResponse?> = MutableLiveData()
    /**
     * This is a read-only view of _apiResponse for observers.
     */
    var apiResponse: LiveData<WalletResponse?> = _apiResponse

    private val _apiResponseRewardHistory: MutableLiveData<RewardHistoryResponse?> = MutableLiveData()
    var apiResponseRewardHistory: LiveData<RewardHistoryResponse?> = _apiResponseRewardHistory

    fun getAllRewards(
        userId: String
    ) {
        viewModelScope.launch {

            // A null Response or a null body both give the "Try Again" fallback, and each call
            // makes a new WalletRepository.
            apiCall(execute = {
                val response = WalletRepository().getAllRewards(userId)?.body()
                if (response != null) _apiResponse.value = response
                else _apiResponse.value = WalletResponse(data = null, message = "Try Again", status = false)
            }, onNoInternet = {
                _apiResponse.value =
                    WalletResponse(
                        data = null,
                        message = applicationContext.getString(R.string.no_internet_connection),
                        status = false
                    )
            }, onException = {
                it.printStackTrace()
                _apiResponse.value = WalletResponse(data = null, message = it.message.toString(), status = false)
            })
        }
    }

    fun getRewardsHistory(
        userId: String
    ) {
        viewModelScope.launch {

            // If the exception has no message, message.toString() stores the text "null", and the
            // same is true in getAllRewards.
            apiCall(execute = {
                val response = WalletRepository().getRewardHistory(userId)?.body()
                if (response != null) _apiResponseRewardHistory.value = response
                else _apiResponseRewardHistory.value = RewardHistoryResponse(data = null, message = "Try Again", status = false)
            }, onNoInternet = {
                _apiResponseRewardHistory.value =
                    RewardHistoryResponse(
                        data = null,
                        message = applicationContext.getString(R.string.no_internet_connection),
                        status = false
                    )
            }, onException = {
                it.printStackTrace()
                _apiResponseRewardHistory.value = RewardHistoryResponse(data = null, message = it.message.toString(), status = false)
            })
        }
    }

}
