package com.caltalio.android.sdk.cointech.features.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caltalio.android.sdk.cointech.databinding.ItemBannerSdkBinding
import com.caltalio.android.sdk.cointech.databinding.ItemCoinChannelSdkBinding
import com.caltalio.android.sdk.cointech.features.data.vo.BaseCampaignChannel
import com.caltalio.android.sdk.cointech.helper.CropChannelClickListener
import com.caltalio.android.sdk.cointech.utils.CustomViewHolder

/** A campaign list: "banner" items as banners, the others as coin rows; clicks go to the listener. */
class CropsAdapter(
    private val context: Context,
    private val listener: CropChannelClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items: MutableList<BaseCampaignChannel> = ArrayList()

    fun addList(list: List<BaseCampaignChannel>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int = if (items[position].campaignType == "banner") 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 1) {
            CustomViewHolder.BannerViewHolder(ItemBannerSdkBinding.inflate(inflater, parent, false), context, items, listener)
        } else {
            CustomViewHolder.CoinViewHolder(ItemCoinChannelSdkBinding.inflate(inflater, parent, false), context, items, listener)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CustomViewHolder.BannerViewHolder -> holder.bind(position)
            is CustomViewHolder.CoinViewHolder -> holder.bind(position)
        }
    }

    override fun getItemCount(): Int = items.size

    companion object {
        /** An item's campaign handed to the listener; reached by ReferAndEarnActionListener (kind 5). */
        @JvmStatic
        fun handleItemClick(adapter: CropsAdapter, channel: BaseCampaignChannel, view: View) =
            adapter.listener.onCoinChannelClick(channel)
    }
}
