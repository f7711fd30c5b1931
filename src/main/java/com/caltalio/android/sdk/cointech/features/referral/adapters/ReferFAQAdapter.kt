/*
 * Shows FAQ questions as rows, each of which expands to a numbered list of its answers. Questions
 * come from `questionsList`, and answers are looked up by the question text in `questionsMap`;
 * both are replaced together by `submitList`. Whether a row is expanded is kept only in the
 * visibility of its views, not in any data. So `bind` reads that visibility to pick the icon, and
 * a recycled view keeps the expanded state it had.
 */
package com.caltalio.android.sdk.cointech.features.referral.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.databinding.RecyclerviewReferEarnFaqItemSdkBinding

class ReferFAQAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val questionsList = mutableListOf<String>()
    /**
     * Every question passed to `submitList` must have a key here, or `bind` throws on the non-null
     * assertion.
     */
    private var questionsMap: MutableMap<String, List<String>> = mutableMapOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RecyclerviewReferEarnFaqItemSdkBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FAQViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val question = questionsList[position]
        (holder as FAQViewHolder).bind(question)
    }

    override fun getItemCount(): Int {
        return questionsList.size
    }

    inner class FAQViewHolder(val binding: RecyclerviewReferEarnFaqItemSdkBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String) {
            binding.tvHeader.text = item
            val answer = questionsMap[item]!!
            // Numbers the answers starting at 1, one per line. For example, ["Yes","No"] becomes
            // "1. Yes\n2. No\n".
            binding.tvAnswers.text = answer.mapIndexed { index, str ->
                "${index.plus(1)}. $str\n"
            }.joinToString("")
            if (binding.layoutAnswers.isVisible) {
                binding.ivIcon.setBackgroundResource(R.drawable.ic_help_cross)
            } else {
                binding.ivIcon.setBackgroundResource(R.drawable.ic_arrow_down_filled_circular)
            }
            // The header toggles its own row's answers; no adapter data changes, so other rows are
            // unaffected.
            binding.layoutHeader.setOnClickListener {
                toggleAnswers(this, it)
            }
        }

        fun toggleAnswers(holder: FAQViewHolder, it: View?) {
            if (holder.binding.layoutAnswers.isVisible) {
                holder.binding.ivIcon.setBackgroundResource(R.drawable.ic_arrow_down_filled_circular)
                holder.binding.layoutAnswers.visibility = View.GONE
            } else {
                holder.binding.ivIcon.setBackgroundResource(R.drawable.ic_help_cross)
                holder.binding.layoutAnswers.visibility = View.VISIBLE
            }
        }

    }

    fun submitList(question: List<String>, answerDataMap: Map<String, List<String>>) {
        // The diff must be calculated before `questionsList` is cleared, because the callback
        // holds a reference to that same list as its old list.
        val diffCallback = FAQDiffCallback(questionsList, question)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        // Replace the items
        questionsList.clear()
        questionsList.addAll(question)

        questionsMap.clear()
        questionsMap = answerDataMap.toMutableMap()
        diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(this))
        notifyDataSetChanged()
    }

    /**
     * Compares questions by their text alone, so an edited question counts as one removed and one
     * inserted row rather than a change.
     */
    class FAQDiffCallback(
        private val oldList: List<String>,
        private val newList: List<String>
    ) :
        DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

    }

}
