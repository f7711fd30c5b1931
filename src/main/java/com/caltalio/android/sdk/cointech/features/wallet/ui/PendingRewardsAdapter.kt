/*
 * Shows pending rewards in a RecyclerView and reports a tap on any row to the callback given to
 * the constructor. submitList diffs the current rows against the incoming list, replaces the
 * backing list, then sends only the inserts, removals, moves and changes. Each view holder keeps a
 * reference to the adapter, so its click handler can reach the private callback through a static
 * companion method. Rows are matched by reward_id and left alone when the two Reward objects are
 * equal.
 */
package com.caltalio.android.sdk.cointech.features.wallet.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.caltalio.android.sdk.cointech.databinding.ItemPendingRewardsSdkBinding
import com.caltalio.android.sdk.cointech.features.wallet.data.Reward

class PendingRewardsAdapter(private val rewardItemClickListener: (Reward) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Changed only inside submitList, so the size reported by getItemCount always agrees with the
     * updates that submitList sends.
     */
    private val pendingRewardsList: MutableList<Reward> = mutableListOf()

    override fun getItemCount(): Int = pendingRewardsList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast below holds because onCreateViewHolder creates only PendingRewardsViewHolder,
        // whatever the viewType.
        val item = pendingRewardsList[position]
        (holder as PendingRewardsViewHolder).bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed so
        // the row's layout params are resolved against it.
        val rewardBinding = ItemPendingRewardsSdkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PendingRewardsViewHolder(rewardBinding, this)
    }

    fun submitList(list: List<Reward>) {
        // The callback reads pendingRewardsList by reference, so the diff must be computed before
        // clear(). Clearing first would make the old list empty, and every row would look like an
        // insert.
        val diffResult = DiffUtil.calculateDiff(PendingRewardsDiffCallback(pendingRewardsList, list))
        pendingRewardsList.clear()
        pendingRewardsList.addAll(list)
        // Updates go out after the list holds the new items, so any rebind they cause reads the
        // new data.
        diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(this))
    }

    class PendingRewardsViewHolder(val binding: ItemPendingRewardsSdkBinding, private val adapter: PendingRewardsAdapter) :  RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Reward) {
            binding.tvTaggingBy.text = item.data.reward.source
            // The listener is set again on every bind because holders are recycled; the lambda
            // captures this item, so a tap reports the reward now shown.
            binding.cvMain.setOnClickListener { invokeBindClick(adapter, item, it) }
        }

        companion object {
            /** Also reached by ReferAndEarnActionListener (kind 11). */
            @JvmStatic
            fun invokeBindClick(adapter: PendingRewardsAdapter, item: Reward, view: View) {
                adapter.rewardItemClickListener.invoke(item)
            }
        }
    }

    class PendingRewardsDiffCallback(
        private val oldList: List<Reward>,
        private val newList: List<Reward>
    ) :
        DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Identity is reward_id alone: an entry that keeps its reward_id counts as the same
            // row, possibly moved, even if other fields changed.
            return oldList[oldItemPosition].reward_id == newList[newItemPosition].reward_id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Uses Reward.equals; true means DiffUtil does not rebind that row.
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
}
