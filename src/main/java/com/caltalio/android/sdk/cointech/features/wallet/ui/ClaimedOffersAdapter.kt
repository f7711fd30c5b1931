/*
 * Shows claimed offers in a RecyclerView. submitList diffs the incoming list against the adapter's
 * own private list, replaces that list and then dispatches the computed changes. Each row binds
 * one ClaimedOffer into two images, a "claimed on" date and a colored status strip.
 */
package com.caltalio.android.sdk.cointech.features.wallet.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.databinding.ItemClaimedOffersSdkBinding
import com.caltalio.android.sdk.cointech.features.wallet.data.ClaimedOffer
import com.caltalio.android.sdk.cointech.utils.TimeUtils
import com.caltalio.android.sdk.cointech.utils.loadImage

class ClaimedOffersAdapter () : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val claimedOfferList = mutableListOf<ClaimedOffer>()

    override fun getItemCount(): Int {
        return claimedOfferList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val offer = claimedOfferList[position]
        with(holder as ClaimedOffersViewHolder) {
            bind(offer)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemClaimedOffersSdkBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ClaimedOffersViewHolder(binding)
    }

    fun submitList(list: List<ClaimedOffer>) {
        // The callback holds a reference to claimedOfferList itself, not a copy, so the diff must
        // be computed before clear() and addAll() change it. For example, old ids [1, 2] and new
        // ids [2, 3] give one removal and one insertion.
        val diffCallback = ClaimedOffersDiffCallback(this.claimedOfferList, list)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        this.claimedOfferList.clear()
        this.claimedOfferList.addAll(list)
        diffResult.dispatchUpdatesTo(this)
    }

    class ClaimedOffersDiffCallback(private val oldList: List<ClaimedOffer>, private val newList: List<ClaimedOffer>) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size
        override fun getNewListSize(): Int = newList.size

        /**
         * Rows are matched by offer_id, so a claimed offer whose other fields change is rebound in
         * place rather than removed and added again.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].offer_id == newList[newItemPosition].offer_id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }

    inner class ClaimedOffersViewHolder(val binding: ItemClaimedOffersSdkBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ClaimedOffer) {
            binding.ivClaimed.loadImage(item.asset_url)
            // claim_date is read in the yyyy-MM-dd HH:mm:ss pattern and rewritten as day, short
            // month name and two-digit year, after the localized claimed_on label and a space.
            binding.tvClaimedOn.text = "${itemView.context.getString(R.string.claimed_on)} " +
                    TimeUtils.changeDatePatternWithTz(
                        item.claim_date,
                        "yyyy-MM-dd HH:mm:ss",
                        false,
                        "d MMM yy",
                        false
                    )
            binding.tvStatusTitle.text = item.status_text
            // Color.parseColor throws IllegalArgumentException for unrecognized strings, so
            // text_color and bg_color must hold valid colors such as #RRGGBB.
            binding.tvStatusTitle.setTextColor(Color.parseColor(item.text_color))
            binding.llStatus.setBackgroundColor(Color.parseColor(item.bg_color))
            binding.ivStatusIcon.loadImage(item.icon_url)
        }
    }
}
