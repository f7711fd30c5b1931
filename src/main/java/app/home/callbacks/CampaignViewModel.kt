/*
 * Holds the home screen's campaign data for observers and opens two DAOs from the app database.
 * Data enters only through the two DataListener objects: campaignListener publishes the full
 * campaign list and the first community banner for "home", while channelListener splits its list
 * into home items, channels, banners and scrolling channels.
 */
package app.home.callbacks

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.camera.dao.DiseaseImageDao
import app.camera.dao.RecordDao
import com.caltalio.android.sdk.cointech.features.data.vo.BaseCampaignChannel
import com.caltalio.android.sdk.cointech.helper.DataListener
import com.caltalio.krishidoctor.data.AppDatabase

class CampaignViewModel(private val instance: Application) : AndroidViewModel(instance) {
    /**
     * Both DAOs come from AppDatabase.getDatabase(instance) in init; this class only exposes them
     * and never queries them.
     */
    val cameraImageDao: RecordDao
    val diseaseImageDao: DiseaseImageDao

    /**
     * Each mutable holder stays private and is published as a read-only LiveData, so only the
     * listeners below change what observers see.
     */
    private val mutableChannels = MutableLiveData<List<BaseCampaignChannel>>()
    val channels: LiveData<List<BaseCampaignChannel>> = mutableChannels

    private val mutableBanners = MutableLiveData<List<BaseCampaignChannel>>()
    val banners: LiveData<List<BaseCampaignChannel>> = mutableBanners

    private val mutableScrollingChannels = MutableLiveData<List<BaseCampaignChannel>>()
    val scrollingChannels: LiveData<List<BaseCampaignChannel>> = mutableScrollingChannels

    private val mutableCommunityBanner = MutableLiveData<BaseCampaignChannel>()
    val communityBanner: LiveData<BaseCampaignChannel> = mutableCommunityBanner

    private val mutableHomeChannels = MutableLiveData<List<BaseCampaignChannel>>()
    val homeChannels: LiveData<List<BaseCampaignChannel>> = mutableHomeChannels

    private val mutableCampaigns = MutableLiveData<List<BaseCampaignChannel>>()
    val campaigns: LiveData<List<BaseCampaignChannel>> = mutableCampaigns

    init {
        cameraImageDao = AppDatabase.getDatabase(instance).imageDao()
        diseaseImageDao = AppDatabase.getDatabase(instance).diseaseImageDao()
    }

    var campaignListener: DataListener<BaseCampaignChannel>? =
        object : DataListener<BaseCampaignChannel> {
            override fun onSuccess(campaignChannelList: List<BaseCampaignChannel>) {
                mutableCampaigns.value = campaignChannelList
                // getCommunityBanner can return several items; only the first is kept.
                val communityBanner = BaseCampaignChannel.getCommunityBanner("home",campaignChannelList)
                // With no community banner for "home", the published banner is cleared.
                mutableCommunityBanner.value = communityBanner.firstOrNull()
            }

            // Errors are only logged; every LiveData keeps its last value.
            override fun onError(message: String) {
                Log.e("Firebase error occurred", message)
            }
        }

    var channelListener: DataListener<BaseCampaignChannel>? =
        object : DataListener<BaseCampaignChannel> {
            override fun onSuccess(campaignChannelList: List<BaseCampaignChannel>) {
                // temp is the getCoinChannel subset for "home"; channels and banners come from it,
                // e.g. an item typed "channel_image" lands in channels, "banner" in banners, and
                // any other type in neither.
                val temp = BaseCampaignChannel.getCoinChannel("home",campaignChannelList)
                // Filtered from the full list by screen alone, not from temp, so it can hold items
                // absent from channels and banners.
                mutableHomeChannels.value = campaignChannelList.filter { it.screen == "home" }
                mutableChannels.value = temp.filter { it.campaignType == "channel_image" || it.campaignType == "channel" }
                mutableBanners.value = temp.filter { it.campaignType == "banner" }
                val scrollingChannel = BaseCampaignChannel.getScrollingChannel("home",campaignChannelList)
                mutableScrollingChannels.value = scrollingChannel
            }

            override fun onError(message: String) {
                Log.e("Firebase error occurred", message)
            }
        }
}
