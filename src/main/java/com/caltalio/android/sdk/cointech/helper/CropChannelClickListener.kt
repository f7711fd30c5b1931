package com.caltalio.android.sdk.cointech.helper

import com.caltalio.android.sdk.cointech.features.data.vo.BaseCampaignChannel

interface CropChannelClickListener {
    fun onCoinChannelClick(channel: BaseCampaignChannel)
}
