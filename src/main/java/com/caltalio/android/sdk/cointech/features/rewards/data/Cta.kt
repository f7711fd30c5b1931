/*
 * Decodes a call-to-action object into link, label, type and UI-style strings, with optional
 * dl_metadata that stays null when absent.
 */
package com.caltalio.android.sdk.cointech.features.rewards.data

import com.caltalio.android.sdk.cointech.features.data.vo.MetaData
import com.google.gson.annotations.SerializedName as JsonName

data class Cta(
    @JsonName("click_url")
    val clickUrl: String,
    @JsonName("text")
    val text: String,
    @JsonName("type")
    val type: String,
    @JsonName("cta_ui_type")
    val ctaUiType: String,
    @JsonName("dl_metadata")
    var dlMetaData: MetaData? = null
) {

    /**
     * Known ctaUiType values; the field is a plain String, so JSON may still supply others.
     */
    companion object{
        const val CTA_UI_BUTTON = "button"
        const val CTA_UI_TEXT = "text"
        const val CTA_UI_TEXT_FULLSCREEN = "text_fullscreen"
    }

}
