/*
 * A RecyclerView adapter that shows campaign channels as video tiles, choosing a horizontal,
 * vertical or square layout from each item's campaignType. View type codes 0, 1 and 2 tie
 * getItemViewType, onCreateViewHolder and onBindViewHolder together. Every view holder gets the
 * same videoTileList the adapter changes, and binds by position against it. submitList replaces
 * the whole list, while addList can only append once the list already holds items.
 */
package com.caltalio.android.sdk.cointech.features.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.caltalio.android.sdk.cointech.databinding.ItemVideoTileHorizontalBinding
import com.caltalio.android.sdk.cointech.databinding.ItemVideoTileSquareBinding
import com.caltalio.android.sdk.cointech.databinding.ItemVideoTileVerticalBinding
import com.caltalio.android.sdk.cointech.features.data.vo.BaseCampaignChannel
import com.caltalio.android.sdk.cointech.features.data.vo.CropChannel
import com.caltalio.android.sdk.cointech.helper.CropChannelClickListener
import com.caltalio.android.sdk.cointech.utils.CustomViewHolder

class VideoTileAdapter(
    val context: Context,
    val parent_id:String,
    private val cropItemClickListener:CropChannelClickListener? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Shared by reference with every view holder, so changes here are what the holders read on
     * their next bind.
     */
    private var videoTileList: MutableList<BaseCampaignChannel> = mutableListOf()

    /**
     * Caller must ensure videoTileList is not empty, because the last index is read on every pass.
     * Each candidate is compared with the current last item, which may be one appended earlier in
     * this loop: if the last clickUrl is A and the input is [A, B, B], A is skipped, the first B
     * is appended and the second B is skipped.
     */
    private fun notifyCoinChannel(list: List<BaseCampaignChannel>) {
        for (obj in list) {
            // A null campaignType makes both safe-call comparisons false, so null, square and
            // unknown types are never appended here.
            if ((obj.campaignType?.equals("video_horizontal") == true) || (obj.campaignType?.equals("video_vertical") == true)) {
                val chnls: BaseCampaignChannel =
                    videoTileList[videoTileList.size - 1]
                if (chnls is BaseCampaignChannel) {
                    if (chnls.clickUrl != obj.clickUrl) {
                        videoTileList.add(obj)
                        notifyItemInserted(videoTileList.size - 1)
                    }
                } else {
                    videoTileList.add(obj)
                    notifyItemInserted(videoTileList.size - 1)
                }
            }
        }
    }

    /**
     * When videoTileList is empty this does nothing, so the first data has to arrive through
     * submitList.
     */
    fun addList(coinList: List<BaseCampaignChannel>) {
        if ((videoTileList.isNotEmpty())) {
            val coins = videoTileList.filterIsInstance<BaseCampaignChannel>()
            if (coins.isNotEmpty()) {
                notifyCoinChannel(coinList)
            }
        }
    }

    override fun getItemCount(): Int {
        return videoTileList.size
    }

    /**
     * Null or unrecognised types fall back to 0 and are drawn as horizontal tiles.
     */
    override fun getItemViewType(position: Int): Int {
        return when (videoTileList[position].campaignType) {
            "video_horizontal" -> 0
            "video_vertical" -> 1
            "video_square" -> 2
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentItem = getItemViewType(position)
        when (currentItem) {
            // Only the position is passed; the holder looks the item up in the shared list.
            0 -> (holder as CustomViewHolder.VideoHorizontalTileViewHolder).bind(position)
            1 -> (holder as CustomViewHolder.VideoVerticalTileViewHolder).bind(position)
            2 -> (holder as CustomViewHolder.VideoSquareTileViewHolder).bind(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            0 -> {
                val binding = ItemVideoTileHorizontalBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // A listener must be given to the constructor, because the !! throws
                // NullPointerException when it is null.
                CustomViewHolder.VideoHorizontalTileViewHolder(binding, context, videoTileList,parent_id,cropItemClickListener!!)
            }
            1 -> {
                val binding = ItemVideoTileVerticalBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CustomViewHolder.VideoVerticalTileViewHolder(binding, context, videoTileList,parent_id,cropItemClickListener!!)
            }

            // Any other view type is shown as a square tile
            else -> {
                val binding = ItemVideoTileSquareBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CustomViewHolder.VideoSquareTileViewHolder(binding, context, videoTileList,parent_id,cropItemClickListener!!)
            }
        }
    }

    /**
     * Only CropChannel entries take part in the diff; other items are counted neither in the old
     * list nor in the new one.
     */
    fun submitList(list: List<BaseCampaignChannel>) {
        val cropChannelList = videoTileList.filterIsInstance<CropChannel>()
        val diffUtilCallback = CropDiffCallback(cropChannelList, list.filterIsInstance<CropChannel>())
        // The diff has to be computed before clear(), because clear() empties the same list that
        // cropChannelList was filtered from.
        val diffResult = DiffUtil.calculateDiff(diffUtilCallback)
        videoTileList.clear()
        videoTileList.addAll(list)
        diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(this))
        // This redraws every row after the diff updates, whatever the diff reported.
        notifyDataSetChanged()
    }

    /**
     * Two items count as the same channel when their channelId matches, and as unchanged when the
     * objects are equal.
     */
    class CropDiffCallback(private val oldList: List<CropChannel>, private val newList: List<CropChannel>) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].channelId == newList[newItemPosition].channelId
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
}
