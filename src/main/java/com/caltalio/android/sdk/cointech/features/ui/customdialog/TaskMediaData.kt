/*
 * Gson model for one task media item, with each constructor field read from its SerializedName
 * key; description and isLiked, declared in the body, are left out of equals, hashCode and copy.
 */
package com.caltalio.android.sdk.cointech.features.ui.customdialog

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TaskMediaData(
    @SerializedName("crop")
    val crop: String,
    @SerializedName("module")
    val module: String,
    @SerializedName("irrigation_method")
    val irrigationMethod: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("media_type")
    val mediaType: String,
    @SerializedName("media_url")
    val mediaUrl: String
){

    var description: String? = null
    var isLiked: Boolean=false
}
