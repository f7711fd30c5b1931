/*
 * Lists available offers in a RecyclerView and reports taps to the click lambda given at
 * construction. submitList diffs against the held list by offer_id, then replaces it. Each row
 * passes the Offer to its data-binding layout, loads the asset image and labels the button with
 * the coin cost.
 */
package com.caltalio.android.sdk.cointech.features.wallet.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.caltalio.android.sdk.cointech.databinding.ItemBestOffersSdkBinding
import com.caltalio.android.sdk.cointech.features.wallet.data.Offer
import com.caltalio.android.sdk.cointech.utils.loadImage

class OffersAdapter(private val offerItemClickListener: (item: Offer) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var offersList = mutableListOf<Offer>()

    override fun getItemCount(): Int {
        return offersList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val offer = offersList[position]
        with(holder as OffersViewHolder) {
            bind(offer)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemBestOffersSdkBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OffersViewHolder(binding, this)
    }

    fun submitList(list: List<Offer>) {
        // The callback reads offersList directly rather than a copy, so the diff has to run before
        // the list is cleared and refilled.
        val diffCallback = OfferDiffCallback(this.offersList, list)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        this.offersList.clear()
        this.offersList.addAll(list)
        diffResult.dispatchUpdatesTo(this)
    }

    class OfferDiffCallback(private val oldList: List<Offer>, private val newList: List<Offer>) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size
        override fun getNewListSize(): Int = newList.size

        /**
         * offer_id is the row identity, so an offer with the same id but changed fields is rebound
         * in place.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].offer_id == newList[newItemPosition].offer_id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }

    /**
     * Holds the adapter so the companion onOfferClick can reach its private
     * offerItemClickListener.
     */
    class OffersViewHolder(val binding: ItemBestOffersSdkBinding, private val adapter: OffersAdapter) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Offer) {
            binding.setOfferItem(item)
            binding.ivClaim.loadImage(item.asset_url)
            // With coins_required 50 the button reads "Use 50"; the word is fixed English text,
            // not a string resource.
            binding.btnRewardCta.text = "Use ${item.coins_required}"
            // The tap passes through the companion onOfferClick, which calls the adapter's
            // listener with this row's item.
            binding.containerMain.setOnClickListener { onOfferClick(adapter, item, it) }
        }

        companion object {
            /** Also reached by ReferAndEarnActionListener (kind 10). */
            @JvmStatic
            fun onOfferClick(adapter: OffersAdapter, item: Offer, view: View) {
                adapter.offerItemClickListener(item)
            }
        }
    }
}
