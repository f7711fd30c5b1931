/*
 * Shows referral history rows in a RecyclerView, each with a parsed date, the referred person's
 * name and phone, and a status whose colours, icon and remind button depend on the status string.
 * The whole list is swapped by updateList or updateListWithTopThree, and each swap redraws every
 * row. onCreateViewHolder inflates one binding per row; onBindViewHolder passes the position and
 * model to the holder's bind, which fills the text, styles the status and wires the remind button
 * to the listener given at construction. The holder is an inner class so that it can reach that
 * listener.
 */
package com.caltalio.android.sdk.cointech.features.referral.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.databinding.RecyclerviewReferHistoryItemSdkBinding
import com.caltalio.android.sdk.cointech.features.referral.data.remote.response.ReferralHistoryModel
import com.caltalio.android.sdk.cointech.features.referral.utils.TimeAndDateUtils
import com.caltalio.android.sdk.cointech.features.referral.utils.addImage

class ReferralHistoryAdapter(var listener: ReferralHistoryClickListener) :
    RecyclerView.Adapter<ReferralHistoryAdapter.ReferHistoryViewHolder>() {
    /**
     * The only source for the row count and for binding; the update methods replace it rather than
     * editing it in place.
     */
    var referralHistoryList: ArrayList<ReferralHistoryModel> = ArrayList()
    override fun getItemCount(): Int {
        return referralHistoryList.size
    }

    override fun onBindViewHolder(holder: ReferHistoryViewHolder, position: Int) {
        // The index is always in range because getItemCount reports the size of this same list.
        holder.bind(position, referralHistoryList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReferHistoryViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = RecyclerviewReferHistoryItemSdkBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ReferHistoryViewHolder(binding)
    }

    fun updateList(arrayList: ArrayList<ReferralHistoryModel>) {
        referralHistoryList = arrayList
        // No finer change is known, so every visible row is rebound.
        notifyDataSetChanged()
    }

    // Shows only the first three entries of the given list
    fun updateListWithTopThree(arrayList: ArrayList<ReferralHistoryModel>) {
        val list = ArrayList<ReferralHistoryModel>()
        // Indices 0 to 2 are kept and later ones return early, though the loop still visits them:
        // five entries give three rows, two entries give two, and an empty list clears the
        // adapter.
        arrayList.forEachIndexed { i, model ->
            if (i > 2) return@forEachIndexed
            list.add(model)
        }
        referralHistoryList = list
        notifyDataSetChanged()
    }

    inner class ReferHistoryViewHolder(var binding: RecyclerviewReferHistoryItemSdkBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The position passed here is captured by the click lambda, so the listener gets the index
         * from the last bind of this row.
         */
        fun bind(position: Int, referralHistoryModel: ReferralHistoryModel) {
            val date =
                TimeAndDateUtils.convertToDate(referralHistoryModel.referralDate.toString())
            // When convertToDate returns null, tvDate and tvMonth keep whatever text this recycled
            // row showed before.
            date?.let {
                binding.tvDate.text =
                    TimeAndDateUtils.getDateMonth(it)
                binding.tvMonth.text =
                    TimeAndDateUtils.getDayMonth(it)
            }
            binding.tvReferralName.text = referralHistoryModel.personName
            binding.tvReferralNumber.text = referralHistoryModel.personPhone
            handleStatusView(referralHistoryModel)
            // A new listener is set on every bind so a click reports the model now in this row,
            // not one from an earlier bind.
            binding.btnRemind.setOnClickListener {
                listener.onRemindClicked(position, referralHistoryModel)
            }
        }

        private fun handleStatusView(model: ReferralHistoryModel) {
            // Used both for resources and for the theme that resolves the background drawables.
            val context = binding.root.context
            // Any status other than these three leaves background and text as they were. Each
            // token is swapped only when the message contains it, sized margin_20 on both sides.
            // A recycled row may come from a SUCCESS row, so the remind button is shown again.
            binding.btnRemind.visibility = View.VISIBLE
            when (model.status) {
                "PENDING" -> {
                    binding.rootBg.background = ResourcesCompat.getDrawable(
                        context.resources, R.drawable.bg_round_rect_blue50, context.theme
                    )
                    binding.tvStatus.text = model.statusMessage
                    // The check runs on the text just set from statusMessage, so addImage is
                    // called only when the token is actually in the message.
                    if (binding.tvStatus.text.toString().contains("%icon_clock"))
                        binding.tvStatus.addImage(
                            "%icon_clock",
                            R.drawable.ic_timer_blue,
                            context.resources.getDimensionPixelOffset(R.dimen.margin_20),
                            context.resources.getDimensionPixelOffset(R.dimen.margin_20)
                        )
                }
                "SUCCESS" -> {
                    binding.rootBg.background = ResourcesCompat.getDrawable(
                        context.resources, R.drawable.bg_round_rect_green50, context.theme
                    )
                    binding.tvStatus.text = model.statusMessage
                    // Because of the else, only one token is replaced: a message with both
                    // %icon_krishe_coin and %icon_rupee gets only the coin token swapped, and
                    // %icon_rupee keeps its text.
                    if (binding.tvStatus.text.toString().contains("%icon_krishe_coin"))
                        binding.tvStatus.addImage(
                            "%icon_krishe_coin",
                            R.drawable.ic_e_coin,
                            context.resources.getDimensionPixelOffset(R.dimen.margin_20),
                            context.resources.getDimensionPixelOffset(R.dimen.margin_20)
                        )
                    else if (binding.tvStatus.text.toString().contains("%icon_rupee"))
                        binding.tvStatus.addImage(
                            "%icon_rupee",
                            R.drawable.ic_e_coin,
                            context.resources.getDimensionPixelOffset(R.dimen.margin_20),
                            context.resources.getDimensionPixelOffset(R.dimen.margin_20)
                        )
                    // SUCCESS is the only status without a remind button.
                    binding.btnRemind.visibility = View.GONE
                }
                "FAILED" -> {
                    binding.rootBg.background = ResourcesCompat.getDrawable(
                        context.resources, R.drawable.bg_round_rect_red50, context.theme
                    )
                    binding.tvStatus.text = model.statusMessage
                    if (binding.tvStatus.text.toString().contains("%icon_cancel"))
                        binding.tvStatus.addImage(
                            "%icon_cancel",
                            R.drawable.ic_cancel,
                            context.resources.getDimensionPixelOffset(R.dimen.margin_20),
                            context.resources.getDimensionPixelOffset(R.dimen.margin_20)
                        )
                }
            }
        }
    }

    /**
     * Nested in the adapter; the host passes an implementation through the constructor.
     */
    interface ReferralHistoryClickListener {
        /**
         * The default empty body lets implementers skip overriding it, in which case remind clicks
         * do nothing.
         */
        fun onRemindClicked(position: Int, model: ReferralHistoryModel) {}
    }
}
