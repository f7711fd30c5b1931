/*
 * Holds the reward screen's state as LiveData. getRewardDetails fetches a game's reward details
 * and splits their asset queue into a current asset and the remaining queue; performCta steps
 * through that queue; revealReward asks the server to reveal a reward. Each request runs in
 * viewModelScope through apiCall, which is given one block for the request and separate handlers
 * for no connection and for exceptions. Every path clears the loading flag, and failures put a
 * message in error. The two should checks read the revealReward flag of the current or previous
 * asset, so their results depend on performCta having moved the assets.
 */
package com.caltalio.android.sdk.cointech.features.rewards.viewmodels

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.caltalio.android.sdk.cointech.CointechSdk
import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.features.rewards.data.Asset
import com.caltalio.android.sdk.cointech.features.rewards.data.RewardDetailsResponse
import com.caltalio.android.sdk.cointech.features.rewards.network.RewardsRepository
import com.caltalio.android.sdk.cointech.network.NetworkURL
import com.caltalio.android.sdk.cointech.utils.apiCall
import kotlinx.coroutines.launch
import java.util.Queue

class RewardDetailsViewModel(application: Application) : AndroidViewModel(application) {

    private val _rewardDetailsResponse = MutableLiveData<RewardDetailsResponse?>()
    private val _isLoading = MutableLiveData<Boolean>()
    private val _error = MutableLiveData<String?>()
    /**
     * Holds the assets not yet shown. It is polled in place, so the advances made by performCta do
     * not emit a new value to observers.
     */
    private val _assetQueue = MutableLiveData<Queue<Asset>?>()
    private val _isRewardRevealed = MutableLiveData<Boolean>()
    private val _currentAsset = MutableLiveData<Asset?>()

    /**
     * Previous current asset, set by performCta just before the queue advances. It stays null
     * until the first advance.
     */
    var lastAsset: MutableLiveData<Asset?> = MutableLiveData()
    val assetQueue: LiveData<Queue<Asset>?>
        get() = _assetQueue
    val currentAsset: LiveData<Asset?> get() = _currentAsset
    val error: LiveData<String?>
        get() = _error


    fun getRewardDetails(gameId: Long, context: Context) {
        viewModelScope.launch {
            _isLoading.value = true
            with(context) {
                apiCall(
                    execute = {
                        // Base URL is chosen by build flavour but not used further here
                        val url = if (packageName.contains("debug", true)) {
                            NetworkURL.REWARD_STAGING_URL
                        } else {
                            NetworkURL.REWARD_PROD_URL
                        }
                        CointechSdk.headerPair["Authorization"] = "Bearer <AUTH_TOKEN>"
                        val response = RewardsRepository().getRewardDetails(gameId, context)
                        if (response != null && response.isSuccessful) {
                            // A successful HTTP response can still report failure through status.
                            // Only a true status loads the data; otherwise the body's message
                            // becomes the error.
                            if (response.body()?.status == true) {
                                _rewardDetailsResponse.value = response.body()
                                // The first asset is polled from the response queue before that
                                // queue is published. For assets [A, B, C], the current asset is A
                                // and assetQueue holds [B, C]. With a null asset list, both are
                                // null.
                                _currentAsset.value = response.body()?.rewardDetails?.assets?.poll()
                                _assetQueue.value = response.body()?.rewardDetails?.assets
                            } else {
                                _error.value = response.body()?.message
                            }
                            _isLoading.value = false
                        } else {
                            // Reached for a null or unsuccessful response. The HTTP status message
                            // is used, or null when there is no response.
                            _error.value = response?.message()
                            _isLoading.value = false
                        }
                    },
                    onNoInternet = {
                        _error.value = getString(R.string.no_internet_connection)
                        _isLoading.value = false
                    },
                    onException = {
                        _error.value = it.message.toString()
                        _isLoading.value = false
                    }
                )
            }
        }
    }

    val rewardDetailsResponse: LiveData<RewardDetailsResponse?>
        get() = _rewardDetailsResponse
    val isLoading: LiveData<Boolean>
        get() = _isLoading
    val isRewardRevealed: LiveData<Boolean>
        get() = _isRewardRevealed
    val lastAssetValue: Asset?
        get() = lastAsset.value

    private val currentAssetValue: Asset?
        get() = currentAsset.value

    /**
     * Advances one asset. With current A and queue [B, C], a call sets lastAsset to A and current
     * to B, leaving [C]. Once the queue is empty or null, calls change nothing.
     */
    fun performCta() {
        val response = rewardDetailsResponse.value
        if (!assetQueue.value.isNullOrEmpty()) {
            lastAsset.value = _currentAsset.value
            _currentAsset.value = assetQueue.value?.poll()
        }
    }

    /**
     * True only when the asset now shown has revealReward set; a null asset gives false.
     */
    fun shouldCallRevealRewardApi(): Boolean =
        currentAssetValue != null && currentAssetValue?.revealReward == true

    /**
     * Same check on the asset from before the last advance, so it is false until performCta has
     * moved at least once.
     */
    fun shouldRevealReward(): Boolean =
        lastAssetValue != null && lastAssetValue?.revealReward == true


    fun revealReward(rewardId: Long, context: Context) {
        viewModelScope.launch {
            // Unlike getRewardDetails, the loading flag is raised inside the execute block rather
            // than before apiCall.
            apiCall(
                execute = {
                    _isLoading.value = true
                    val response = RewardsRepository().getRevealReward(rewardId, context)
                    if (response != null && response.isSuccessful) {
                        if (response.body()?.status == true) {
                            // Only a true status marks the reward revealed. Nothing here resets
                            // the flag to false, so it stays true for the rest of this ViewModel's
                            // life.
                            _isRewardRevealed.value = true
                        } else {
                            _error.value = response.body()?.message
                        }
                        _isLoading.value = false
                    } else {
                        _error.value = response?.message()
                        _isLoading.value = false
                    }
                },
                onNoInternet = {
                    _error.value = context.getString(R.string.no_internet_connection)
                    _isLoading.value = false
                },
                onException = {
                    _error.value = it.message.toString()
                    _isLoading.value = false
                }
            )
        }
    }

}
