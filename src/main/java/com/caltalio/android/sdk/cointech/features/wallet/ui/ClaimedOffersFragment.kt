/*
 * Shows the claimed offers from wallet data shared at activity scope. onCreateView inflates the
 * layout, attaches a new adapter, then observes WalletViewModel.apiResponse. Each emitted response
 * either hands its claimed offers to the adapter and shows the list, or hides the list and shows
 * the empty-state view.
 */
package com.caltalio.android.sdk.cointech.features.wallet.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.caltalio.android.sdk.cointech.databinding.FragmentClaimedRewardsSdkBinding
import com.caltalio.android.sdk.cointech.features.wallet.data.ClaimedOffer
import com.caltalio.android.sdk.cointech.features.wallet.data.WalletResponse
import com.caltalio.android.sdk.cointech.features.wallet.viewmodels.WalletViewModel

class ClaimedOffersFragment : Fragment() {

    private lateinit var rewardsViewModel: WalletViewModel
    private lateinit var claimedOffersAdapter: ClaimedOffersAdapter
    lateinit var binding: FragmentClaimedRewardsSdkBinding

    companion object {
        @JvmStatic
        fun newInstance() =
            ClaimedOffersFragment()
    }

    private fun initView() {
        claimedOffersAdapter =
            ClaimedOffersAdapter()
        binding.rvBestOffers.adapter = claimedOffersAdapter
    }

    private fun setObservers() {
        // Observing with viewLifecycleOwner stops delivery once the fragment's view is destroyed,
        // so binding is not touched after that point.
        rewardsViewModel.apiResponse.observe(viewLifecycleOwner) {
            onWalletResponse(it)
        }
    }

    private fun onWalletResponse(it: WalletResponse?) {
        // A null response, null data or an empty claimed_offers list all take the else branch.
        if (!it?.data?.claimed_offers.isNullOrEmpty()) {
            claimedOffersAdapter.submitList(it?.data?.claimed_offers as MutableList<ClaimedOffer>)
            binding.rvBestOffers.visibility = View.VISIBLE
            binding.llNoOffer.visibility = View.GONE
        } else {
            binding.rvBestOffers.visibility = View.GONE
            binding.llNoOffer.visibility = View.VISIBLE
        }
    }

    // Inflate the layout for this fragment
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentClaimedRewardsSdkBinding.inflate(layoutInflater)
        // Scoped to the activity, so this fragment shares one WalletViewModel, and its latest
        // response, with any other fragment that gets it from the same activity.
        rewardsViewModel = ViewModelProvider(requireActivity()).get(WalletViewModel::class.java)
        initView()
        setObservers()
        return binding.root
    }

}
