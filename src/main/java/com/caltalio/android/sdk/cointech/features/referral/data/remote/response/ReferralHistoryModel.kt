package com.caltalio.android.sdk.cointech.features.referral.data.remote.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** One referral made by the user; status is PENDING, SUCCESS or FAILED. */
data class ReferralHistoryModel(
    @SerializedName("referral_date")
    val referralDate: String?,
    @SerializedName("person_name")
    val personName: String?,
    @SerializedName("person_phone")
    val personPhone: String?,
    @SerializedName("status")
    val status: String,
    @SerializedName("status_message")
    val statusMessage: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(referralDate)
        parcel.writeString(personName)
        parcel.writeString(personPhone)
        parcel.writeString(status)
        parcel.writeString(statusMessage)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ReferralHistoryModel> {
        override fun createFromParcel(parcel: Parcel) = ReferralHistoryModel(
            parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString() ?: "", parcel.readString()
        )

        override fun newArray(size: Int): Array<ReferralHistoryModel?> = arrayOfNulls(size)
    }
}
