package com.caltalio.android.sdk.cointech.features.referral.data.remote.request

/** Body of /referral/list: the user and the referral programme. */
data class ReferralListRequest(val uid: Int, val refer_id: Int)

/** One referred person, as /referral/submit takes it. */
data class ReferralContact(val name: String, val phone_number: String, val state: String?)

/** Body of /referral/submit. */
data class ReferralSubmitRequest(
    val uid: Int,
    val refer_id: Int,
    val referral_list: ArrayList<ReferralContact>
)
