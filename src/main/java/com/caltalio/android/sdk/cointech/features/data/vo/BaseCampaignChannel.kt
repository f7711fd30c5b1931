package com.caltalio.android.sdk.cointech.features.data.vo

import com.google.gson.annotations.Expose
import java.io.Serializable

/**
 * One campaign, tile or tab as the live campaigns database and the backend deliver it. Every field
 * has a default, so the database and Gson can build it empty and fill it.
 */
open class BaseCampaignChannel(
    @Expose var campaignId: String = "",
    @Expose var campaignType: String = "",
    @Expose var type: String? = null,
    @Expose var title: String? = null,
    @Expose var subTitle: String? = null,
    @Expose var imageUrl: String? = null,
    @Expose var clickUrl: String? = null,
    @Expose var screen: String? = null,
    @Expose var mainPosition: String? = null,
    @Expose var itemPosition: Int? = null,
    @Expose var journey: String = "",
    var visible: Boolean? = null,
    var autoOpenCount: Int? = null,
    var dlMetadata: MetaData? = null,
    var audioShare: Boolean = false,
    var bannerRatio: String = "",
    var handCta: Boolean = false,
    var titleVisibility: Boolean = true,
    var subTitleVisibility: Boolean = true,
    var titleTop: Boolean = false,
    var viewTextVisibility: Boolean = false,
    var viewText: String = "",
    var tileData: List<BaseCampaignChannel>? = null,
    var scrollTime: Int? = null,
    var sectionBg: String? = null,
    var playConfetti: Boolean? = null,
    var isTransparent: Boolean? = null,
    var delay: Int = 0,
    var cta: List<Cta>? = null,
    var shouldChangeBanner: Boolean = false
) : Serializable {

    companion object {
        private fun byCampaignType(list: List<BaseCampaignChannel>?, campaignType: String): List<BaseCampaignChannel>? =
            list?.filter { it.campaignType == campaignType }

        @JvmStatic
        fun getFabDialogChannel(list: List<BaseCampaignChannel>?): List<BaseCampaignChannel>? =
            byCampaignType(list, "fab_dialog")

        @JvmStatic
        fun getInAppDialogChannel(list: List<BaseCampaignChannel>?): List<BaseCampaignChannel>? =
            byCampaignType(list, "in_app_dialog")

        @JvmStatic
        fun getBackPressChannel(list: List<BaseCampaignChannel>?): List<BaseCampaignChannel>? =
            byCampaignType(list, "back_press")

        /** The screen's items of type "community_banner". */
        @JvmStatic
        fun getCommunityBanner(screen: String, list: List<BaseCampaignChannel>): List<BaseCampaignChannel> =
            list.filter { it.screen == screen && it.campaignType == "community_banner" }

        /** The screen's visible items that are not scrolling or community banners. */
        @JvmStatic
        fun getCoinChannel(screen: String, list: List<BaseCampaignChannel>): List<BaseCampaignChannel> =
            list.filter {
                it.screen == screen && it.visible != false &&
                    it.campaignType != "scrolling_banner" && it.campaignType != "community_banner"
            }

        /** The screen's items of type "scrolling_banner". */
        @JvmStatic
        fun getScrollingChannel(screen: String, list: List<BaseCampaignChannel>): List<BaseCampaignChannel> =
            list.filter { it.screen == screen && it.campaignType == "scrolling_banner" }
    }
}
