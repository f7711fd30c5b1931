/*
 * Drives the refer-and-earn screen: getReferralFAQData, getReferrals and submitReferrals each
 * launch a coroutine on the IO dispatcher, call the gaming API through apiCall, and publish the
 * response body to their own LiveData. All three write the same apiStatus LiveData, moving it from
 * PROGRESS to SUCCESSFUL, UNSUCCESSFUL or ERROR with a message, so an observer sees whichever call
 * reported last. Device contacts become request entries through getReferralList before submission.
 * getSubmittedReferrals reads the list that getReferrals last stored, so it has data only after
 * that call succeeds.
 */
package com.caltalio.android.sdk.cointech.features.referral.ui.viewModels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.features.data.vo.ApiStatus
import com.caltalio.android.sdk.cointech.features.referral.data.local.ContactInfoModel
import com.caltalio.android.sdk.cointech.features.referral.data.remote.request.ReferralContact
import com.caltalio.android.sdk.cointech.features.referral.data.remote.request.ReferralListRequest
import com.caltalio.android.sdk.cointech.features.referral.data.remote.request.ReferralSubmitRequest
import com.caltalio.android.sdk.cointech.features.referral.data.remote.response.ReferralFAQResponse
import com.caltalio.android.sdk.cointech.features.referral.data.remote.response.ReferralHistoryModel
import com.caltalio.android.sdk.cointech.features.referral.data.remote.response.ReferralListResponse
import com.caltalio.android.sdk.cointech.features.referral.data.remote.response.ReferralSubmitResponse
import com.caltalio.android.sdk.cointech.features.rewards.network.GamingApiManager
import com.caltalio.android.sdk.cointech.network.NetworkURL
import com.caltalio.android.sdk.cointech.utils.apiCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReferAndEarnViewModel(context: Application) : AndroidViewModel(context)  {
    /**
     * Kept as a property so the failure blocks can resolve the no_internet_connection string.
     */
    var context: Application = context

    /**
     * One status stream shared by all three network calls, so overlapping calls overwrite each
     * other's state.
     */
    private val _apiStatus = MutableLiveData<ApiStatus>()
    private val _referralSubmitResponse = MutableLiveData<ReferralSubmitResponse>()
    private val _referralListResponse = MutableLiveData<ReferralListResponse>()
    private val _referralFaqResponse = MutableLiveData<ReferralFAQResponse>()
    /**
     * Called through safe calls, so a null interface gives a null response, fails the isSuccessful
     * check and lands in the ERROR branch.
     */
    private val referralApi = GamingApiManager.getGamingApiInterface()

    val apiStatus: LiveData<ApiStatus> get() = _apiStatus


    val referralFaqResponse: LiveData<ReferralFAQResponse> get() = _referralFaqResponse

    fun init(
        lan: String,
        authToken:String="Bearer YOUR_AUTH_TOKEN"
    ) {
        var baseApiUrl =  NetworkURL.REWARD_STAGING_URL

    }

    fun getReferralFAQData(referralId: Int) {
        viewModelScope.launch(Dispatchers.IO) {

            // Starts at PROGRESS and is published first inside the block, so observers see the
            // loading state before any result.
            var status = ApiStatus.PROGRESS
            apiCall(
                {
                    _apiStatus.value = status
                    val response = referralApi?.getReferralFaq(referralId)
                    // Two-level check: a non-2xx HTTP response is ERROR, while a 2xx response
                    // whose body status flag is false is UNSUCCESSFUL; only both passing stores
                    // the body.
                    if (response?.isSuccessful == true) {
                        val httpResponse = response.body()
                        if (httpResponse?.status == true) {
                            // The body is published before the status flips to SUCCESSFUL, so a
                            // status observer can read referralFaqResponse right away.
                            _referralFaqResponse.value = httpResponse
                            status = ApiStatus.SUCCESSFUL
                            _apiStatus.value = status
                        } else {
                            // Unlike the list and submit calls, both failure branches here leave
                            // the message empty rather than using the server text.
                            status = ApiStatus.UNSUCCESSFUL
                            status.message = ""
                            _apiStatus.value = status
                        }
                    } else {
                        status = ApiStatus.ERROR
                        status.message = ""
                        _apiStatus.value = status
                    }
                },
                {
                    // The second block passed to apiCall reports ERROR with the localized
                    // no-internet text.
                    status = ApiStatus.ERROR
                    status.message = context.getString(R.string.no_internet_connection)
                    _apiStatus.value = status
                },
                {
                    // The third block receives a throwable and reports ERROR with its message.
                    status = ApiStatus.ERROR
                    status.message = it.message.toString()
                    _apiStatus.value = status
                }
            )
        }
    }

    /**
     * Maps each ContactInfoModel in order to a ReferralContact, putting mobileNo into phone_number
     * and district into state; an empty input gives an empty list.
     */
    fun getReferralList(contactList: ArrayList<ContactInfoModel>): ArrayList<ReferralContact> {
        var list = ArrayList<ReferralContact>()
        contactList.forEach {
            list.add(
                ReferralContact(
                    name = it.name,
                    phone_number = it.mobileNo,
                    state = it.district
                )
            )
        }
        return list
    }

    fun getReferrals(userId: Int, referralId: Int) {
        viewModelScope.launch(Dispatchers.IO) {

            var status = ApiStatus.PROGRESS
            apiCall(
                {
                    _apiStatus.value = status
                    // Built inside the block so the request uses the ids passed at the time of the
                    // call.
                    val request = ReferralListRequest(uid = userId, refer_id = referralId)

                    val response = referralApi?.getReferralList(request)
                    if (response?.isSuccessful == true) {
                        val httpResponse = response.body()
                        if (httpResponse?.status == true) {
                            _referralListResponse.value = httpResponse
                            status = ApiStatus.SUCCESSFUL
                            _apiStatus.value = status
                        } else {
                            status = ApiStatus.UNSUCCESSFUL
                            // For a 2xx response with status false, the server's body message
                            // becomes the status text.
                            status.message = response.body()?.message.toString()
                            _apiStatus.value = status
                        }
                    } else {
                        status = ApiStatus.ERROR
                        // For a non-2xx response, the HTTP reason phrase from the underlying
                        // OkHttp response is used as the message.
                        status.message = response?.raw()?.message().toString()
                        _apiStatus.value = status
                    }
                },
                {
                    status = ApiStatus.ERROR
                    status.message = context.getString(R.string.no_internet_connection)
                    _apiStatus.value = status
                },
                {
                    status = ApiStatus.ERROR
                    status.message = it.message.toString()
                    _apiStatus.value = status
                }
            )
        }
    }


    val referralListResponse: LiveData<ReferralListResponse>
        get() = _referralListResponse

    val referralSubmitResponse: LiveData<ReferralSubmitResponse>
        get() = _referralSubmitResponse

    /**
     * Returns a new empty list when no list response has arrived yet or its data or referrals is
     * null, so callers never get null.
     */
    fun getSubmittedReferrals(): ArrayList<ReferralHistoryModel> {
        return referralListResponse.value?.data?.referrals ?: ArrayList()
    }


    fun submitReferrals(userId: Int, referralId: Int, referrals: ArrayList<ContactInfoModel>) {
        viewModelScope.launch(Dispatchers.IO) {

            var status = ApiStatus.PROGRESS
            apiCall(
                {
                    _apiStatus.value = status
                    // The contacts are converted with getReferralList here, inside the coroutine,
                    // so the request carries the list as it stands when the call runs.
                    val request = ReferralSubmitRequest(
                        uid = userId, refer_id = referralId,
                        referral_list = getReferralList(referrals)
                    )

                    val response = referralApi?.submitReferral(request)
                    if (response?.isSuccessful == true) {
                        val httpResponse = response.body()
                        if (httpResponse?.status == true) {
                            // Stored before SUCCESSFUL is posted, as in the other calls, so
                            // observers of referralSubmitResponse and apiStatus see matching data.
                            _referralSubmitResponse.value = httpResponse
                            status = ApiStatus.SUCCESSFUL
                            _apiStatus.value = status
                        } else {
                            status = ApiStatus.UNSUCCESSFUL
                            // Same failure handling as getReferrals: the body message for a false
                            // status flag, the HTTP reason phrase below for a non-2xx reply.
                            status.message = response.body()?.message.toString()
                            _apiStatus.value = status
                        }
                    } else {
                        status = ApiStatus.ERROR
                        status.message = response?.raw()?.message().toString()
                        _apiStatus.value = status
                    }
                },
                {
                    status = ApiStatus.ERROR
                    status.message = context.getString(R.string.no_internet_connection)
                    _apiStatus.value = status
                },
                {
                    status = ApiStatus.ERROR
                    status.message = it.message.toString()
                    _apiStatus.value = status
                }
            )
        }
    }


}
