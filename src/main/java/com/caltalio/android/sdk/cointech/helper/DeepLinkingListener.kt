package com.caltalio.android.sdk.cointech.helper

import com.caltalio.android.sdk.cointech.features.data.vo.BaseCampaignChannel

/** The host's handler for deeplink campaigns that the SDK does not open itself. */
interface DeepLinkingListener {
    fun onDeepLinkingListener(channel: BaseCampaignChannel)
}
