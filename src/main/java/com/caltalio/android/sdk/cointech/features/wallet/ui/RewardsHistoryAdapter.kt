/*
 * Lists reward transactions, one row for each RewardHistoryResponse.Data.TransactionData.
 * submitList computes a DiffUtil result between the list it holds and the incoming one, swaps the
 * contents, then sends the changes through AdapterListUpdateCallback. Rows are keyed by txnRef and
 * rebound only when an item no longer equals its earlier version. Each row shows type and source
 * in one text view and amount and status in another, each pair on two lines.
 */
package com.caltalio.android.sdk.cointech.features.wallet.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.caltalio.android.sdk.cointech.databinding.ItemRewardsHistorySdkBinding
import com.caltalio.android.sdk.cointech.features.wallet.data.RewardHistoryResponse

class RewardsHistoryAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Changed only in submitList, so it always matches the updates last sent to RecyclerView.
     */
    private val rewardsHistoryList = mutableListOf<RewardHistoryResponse.Data.TransactionData>()

    override fun getItemCount(): Int = rewardsHistoryList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only RewardsHistoryViewHolder.
        val item = rewardsHistoryList[position]
        (holder as RewardsHistoryViewHolder).bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rewardBinding = ItemRewardsHistorySdkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RewardsHistoryViewHolder(rewardBinding)
    }

    fun submitList(list: List<RewardHistoryResponse.Data.TransactionData>) {
        // The diff callback holds this same mutable list, so the diff has to be computed before
        // clear() empties it.
        val diffResult = DiffUtil.calculateDiff(RewardsHistoryDiffCallback(rewardsHistoryList, list))
        rewardsHistoryList.clear()
        rewardsHistoryList.addAll(list)
        // Updates are sent after the swap, so rows rebound by them read the new items.
        diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(this))
    }

    inner class RewardsHistoryViewHolder(val binding: ItemRewardsHistorySdkBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RewardHistoryResponse.Data.TransactionData) {
            // When source is null or empty, the second line is blank: txnType T with source null
            // gives "T\n".
            binding.tvTaggingBy.text = "${item.txnType}\n${if (!item.source.isNullOrEmpty()) item.source else ""}"
            // String templates print a null value as the text null, so a null status on amount 5
            // would read "5\nnull".
            binding.tvRewardAmount.text = "${item.amount}\n${item.status}"
        }
    }

    class RewardsHistoryDiffCallback(
        private val oldList: List<RewardHistoryResponse.Data.TransactionData>,
        private val newList: List<RewardHistoryResponse.Data.TransactionData>
    ) :
        DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // txnRef is the row identity: an entry that keeps its txnRef across lists is treated
            // as moved or changed, not removed and inserted.
            return oldList[oldItemPosition].txnRef == newList[newItemPosition].txnRef
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Relies on TransactionData.equals; true means DiffUtil skips rebinding.
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
}
