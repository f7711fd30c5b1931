package com.caltalio.android.sdk.cointech.features.referral.data.local

import com.caltalio.android.sdk.cointech.features.referral.data.remote.response.ReferralHistoryModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ContactInfoModel(
    var id: String,
    @SerializedName("person_name")
    var name: String,
    @SerializedName("person_phone")
    var mobileNo: String,
    var isSelected: Boolean = false,
    var district: String? = null,
) : Serializable {
    constructor() : this("", "", "")

    /**
     * An overload, not an override: used only when the argument's static type is
     * ReferralHistoryModel, comparing phone numbers alone.
     */
    fun equals(other: ReferralHistoryModel): Boolean {
        return other.personPhone.equals(mobileNo)
    }

    // Two contacts are the same if either their id or their mobile number matches
    override fun equals(other: Any?): Boolean {
        if (other is ContactInfoModel) {
            // Empty ids match, so two no-arg instances are equal.
            return other.id == id || other.mobileNo == mobileNo
        }
        return super.equals(other)
    }

    // Equality matches on either id or mobile number, so no single field can feed the hash;
    // a constant keeps equal contacts in the same bucket.
    override fun hashCode(): Int {
        return 0
    }

}
