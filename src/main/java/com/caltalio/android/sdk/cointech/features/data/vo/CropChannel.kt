package com.caltalio.android.sdk.cointech.features.data.vo

/** A crop channel tile: a campaign with its channel id. */
class CropChannel(var channelId: String = "") : BaseCampaignChannel() {
    override fun equals(other: Any?): Boolean =
        other is CropChannel && other.channelId == channelId && other.campaignId == campaignId &&
            other.title == title && other.imageUrl == imageUrl && other.clickUrl == clickUrl

    override fun hashCode(): Int = channelId.hashCode()
}
