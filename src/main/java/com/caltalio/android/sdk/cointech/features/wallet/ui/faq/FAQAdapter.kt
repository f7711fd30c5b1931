/*
 * Lists FAQ questions in a RecyclerView, each row showing one question with its numbered answers
 * in a section that expands and collapses on a header tap. submitList takes the question order as
 * a list and the answers as a map keyed by question, stores copies of both and triggers a rebind.
 * bind then looks each question up in that map, so every listed question needs an entry there.
 * FAQDiffCallback treats two rows as the same only when their question strings are equal.
 */
package com.caltalio.android.sdk.cointech.features.wallet.ui.faq

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.databinding.ItemRewardsFaqSdkBinding

class FAQAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var questionsList: MutableList<String> = mutableListOf()
    private var questionsMap: MutableMap<String, List<String>> = mutableMapOf()

    override fun getItemCount(): Int {
        return questionsList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = questionsList[position]
        (holder as FAQViewHolder).bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FAQViewHolder(
            ItemRewardsFaqSdkBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    fun submitList(list: List<String>, map: Map<String, List<String>>?) {
        // The diff is computed here, before questionsList is cleared, because the callback holds a
        // reference to that same list and would otherwise see the new contents as the old ones.
        val result = DiffUtil.calculateDiff(FAQDiffCallback(questionsList, list))
        questionsList.clear()
        questionsList.addAll(list)
        questionsMap.clear()
        // The caller's map is copied. The cast throws when map is null.
        questionsMap = (map as Map<String, List<String>>).toMutableMap()
        result.dispatchUpdatesTo(this)
        notifyDataSetChanged()
    }

    inner class FAQViewHolder(val binding: ItemRewardsFaqSdkBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String) {
            binding.tvHeader.text = item
            // A question with no entry in questionsMap throws NullPointerException here.
            val answers = questionsMap[item]!!
            var answersFormatted = ""
            var serialNumber = 0
            answers.forEach {
                serialNumber += 1
                // For answers ["Yes", "No"] this builds "1. Yes\n2. No\n", one numbered line per
                // answer with a trailing newline.
                answersFormatted += "$serialNumber. $it\n"
            }
            binding.tvAnswers.text = answersFormatted
            // The expanded state lives in the view itself, so a recycled row keeps its visibility
            // and the icon is chosen to match it: cross when expanded, expand icon when collapsed.
            if(binding.layoutAnswers.isVisible) {
                binding.ivIcon.setBackgroundResource(R.drawable.ic_help_cross)
            } else {
                binding.ivIcon.setBackgroundResource(R.drawable.ic_help_expand)
            }

            binding.layoutHeader.setOnClickListener { onHeaderClick(it) }
        }

        // Toggles the answers section and its expand/collapse icon (also reached by
        // app.ui.ActionClickListener).
        fun onHeaderClick(view: View) {
            if(binding.layoutAnswers.isVisible) {
                binding.ivIcon.setBackgroundResource(R.drawable.ic_help_expand)
                binding.layoutAnswers.visibility = View.GONE
            } else {
                binding.ivIcon.setBackgroundResource(R.drawable.ic_help_cross)
                binding.layoutAnswers.visibility = View.VISIBLE
            }
        }
    }

    class FAQDiffCallback(
        private val oldList: List<String>,
        private val newList: List<String>
    ) : DiffUtil.Callback() {

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition] == newList[newItemPosition]

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition] == newList[newItemPosition]

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size
    }

}
