package com.caltalio.android.sdk.cointech.features.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.caltalio.android.sdk.cointech.databinding.ItemScrollingItemSdkBinding
import com.caltalio.android.sdk.cointech.features.data.vo.BaseCampaignChannel
import com.caltalio.android.sdk.cointech.utils.ViewUtilities

/** The banners of a scrolling banner list; a tap hands the banner's campaign to onClick. */
class ScrollingItemAdapter(private val onClick: (BaseCampaignChannel) -> Unit) :
    ListAdapter<BaseCampaignChannel, ScrollingItemAdapter.ScrollingItemViewHolder>(DIFF) {

    class ScrollingItemViewHolder(val binding: ItemScrollingItemSdkBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScrollingItemViewHolder =
        ScrollingItemViewHolder(
            ItemScrollingItemSdkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: ScrollingItemViewHolder, position: Int) {
        val item = getItem(position)
        ViewUtilities.loadImageOrVideo(
            holder.binding.ivBanner, holder.binding.ivVideoContent, item.imageUrl ?: "", null, item
        )
        holder.binding.root.setOnClickListener { handleItemClick(this, item, it) }
    }

    companion object {
        /** A banner's click, also reached by ReferAndEarnActionListener (kind 6). */
        @JvmStatic
        fun handleItemClick(adapter: ScrollingItemAdapter, item: BaseCampaignChannel, view: View) = adapter.onClick(item)

        private val DIFF = object : DiffUtil.ItemCallback<BaseCampaignChannel>() {
            override fun areItemsTheSame(oldItem: BaseCampaignChannel, newItem: BaseCampaignChannel) =
                oldItem.campaignId == newItem.campaignId

            override fun areContentsTheSame(oldItem: BaseCampaignChannel, newItem: BaseCampaignChannel) =
                oldItem === newItem
        }
    }
}
