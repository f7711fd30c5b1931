/*
 * Shows a wallet screen that lists offers and pending rewards from a WalletViewModel shared with
 * the host activity, and fills a banner area with live campaign tiles. onCreateView inflates the
 * binding, wires both adapters and the click handlers, starts observing the view model's response,
 * then subscribes to the user's live_campaigns node in the realtime database. If no database
 * callback arrives within CointechSdk.delayValue, the same campaign listener can instead be fed
 * from a backend sync call whose JSON is parsed with Gson. Tapping a reward opens a
 * RewardDialogFragment whose listener dismisses it and either forwards a deep link to
 * WalletActivity or reloads all rewards.
 */
package com.caltalio.android.sdk.cointech.features.wallet.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.caltalio.android.sdk.cointech.CointechSdk
import com.caltalio.android.sdk.cointech.ErrorHandler
import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.databinding.FragmentOffersSdkBinding
import com.caltalio.android.sdk.cointech.features.data.vo.BaseCampaignChannel
import com.caltalio.android.sdk.cointech.features.rewards.ui.RewardDialogFragment
import com.caltalio.android.sdk.cointech.features.wallet.data.Offer
import com.caltalio.android.sdk.cointech.features.wallet.data.Reward
import com.caltalio.android.sdk.cointech.features.wallet.ui.offerdetails.OfferDetailsActivity
import com.caltalio.android.sdk.cointech.features.wallet.viewmodels.WalletViewModel
import com.caltalio.android.sdk.cointech.helper.DataListener
import com.caltalio.android.sdk.cointech.network.ApiManager
import com.caltalio.android.sdk.cointech.network.NetworkURL
import com.caltalio.android.sdk.cointech.utils.LocaleManager
import com.caltalio.android.sdk.cointech.utils.NetworkUtils
import com.caltalio.android.sdk.cointech.utils.TraclyticsTracker
import com.caltalio.android.sdk.cointech.utils.addValueListener
import com.caltalio.android.sdk.cointech.utils.openJotForm
import com.google.firebase.database.DatabaseReference
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import kotlin.properties.Delegates

class OffersFragment : Fragment(){

    /**
     * Delegates.notNull makes any read before a value is assigned throw IllegalStateException.
     */
    private var simhaDevicePK: Int by Delegates.notNull()

    /**
     * Holds the dialog currently shown so rewardDialogFragmentListener can dismiss it; it is
     * replaced each time a reward is tapped.
     */
    var rewardDialogFragment: RewardDialogFragment? = null
    /**
     * Receives campaign channels from either the database callback or the backend fallback and
     * draws the matching ones into layoutBanner. For example, three channels of which only one has
     * screen "wallet" and visible true produce a single tile.
     */
    private var liveCampaignsListener: DataListener<BaseCampaignChannel>? = object : DataListener<BaseCampaignChannel> {
        override fun onSuccess(campaignChannelList: List<BaseCampaignChannel>) {
            try {
                val baseCampaignChannelList =
                    campaignChannelList.filter { it.screen == "wallet" && it.visible == true }
                // An empty filtered list leaves the banner untouched rather than clearing it.
                if (baseCampaignChannelList.isNotEmpty()) {
                    CointechSdk.showVideoTiles(
                        requireContext(),
                        binding.layoutBanner,
                        result = baseCampaignChannelList
                    )
                }
            } catch(e: Exception){
                // Any exception while drawing, such as requireContext failing on a detached
                // fragment, is printed instead of propagating to the caller.
                e.printStackTrace()
            }
        }
        // Errors are only logged; the banner keeps whatever it showed before.
        override fun onError(message: String) {
            Log.e("Firebase error occurred", message)
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(simhaDevicePK: Int) = OffersFragment().apply {
            arguments = Bundle().apply {

            }
        }

        @JvmStatic
        fun OffersFragment.onSomeMoreClick(view: View) {
            val itemCount = pendingRewardsAdapter.itemCount
            // Scrolls the rewards list to the position equal to its item count, for example
            // position 5 when the adapter holds 5 rewards.
            binding.rvAllRewards.smoothScrollToPosition(itemCount)
        }

        @JvmStatic
        fun OffersFragment.onSupportHelpClick(view: View) {
            var finalUrl = "https://www.jotform.com/form/FORM_ID_DEFAULT"

            //to change the language of jot form
            val localLanguage = LocaleManager.getLanguage(requireContext())

            // The language code is compared ignoring case; "hi" and "mr" select their own forms,
            // and any other language keeps the default form.
            if(localLanguage.equals("hi", ignoreCase = true)){
                finalUrl = "https://www.jotform.com/form/FORM_ID_HI"
            } else if(localLanguage.equals("mr", ignoreCase = true)){
                finalUrl = "https://www.jotform.com/build/FORM_ID_MR"
            }

            // The user id and application name are concatenated directly, so userID 42 and name X
            // give "?user_id=42&app_vertical=X" appended to the chosen form address.
            var urlDetails = "?user_id="+CointechSdk.userID+"&app_vertical="+CointechSdk.applicationName
            openJotForm(requireContext(), finalUrl+urlDetails)
        }
    }

    /**
     * Assigned first in onCreateView; every other member that touches views relies on it already
     * being set.
     */
    lateinit var binding: FragmentOffersSdkBinding
    /**
     * Scoped to the activity, so this fragment shares one WalletViewModel instance and its
     * LiveData with the activity and any sibling fragment.
     */
    private lateinit var rewardsViewModel: WalletViewModel

    private lateinit var offersAdapter: OffersAdapter
    private lateinit var pendingRewardsAdapter: PendingRewardsAdapter

    /**
     * Enabled offers log their id and coin cost, then open OfferDetailsActivity with the Offer
     * passed as an extra; disabled offers only show the insufficient balance toast.
     */
    private val peopleItemClickListener = { offerItem: Offer ->
        if (offerItem.is_enabled) {
            val bundle = Bundle()
            bundle.putInt("offerId", offerItem.offer_id)
            bundle.putInt("coinsUsed", offerItem.coins_required)

            TraclyticsTracker.logEvent("Game_Offers_Availoffer_btn", bundle)
            val intent = Intent(context, OfferDetailsActivity::class.java)
            intent.putExtra("intent_offer_item", offerItem)
            startActivity(intent)
        } else {
            Toast.makeText(
                requireContext(),
                R.string.balance_not_sufficient,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Passed into every RewardDialogFragment created by rewardsItemClickListener.
     */
    val rewardDialogFragmentListener: RewardDialogFragment.RewardDialogListener =
        object : RewardDialogFragment.RewardDialogListener {
            override fun onRewardDeepLinkingClicked(text: String?) {
                // The dialog is dismissed before the text, which may be null, is forwarded to
                // WalletActivity.walletListener; when that listener is null nothing else happens.
                rewardDialogFragment?.dismiss()
                WalletActivity.walletListener?.onRewardDeepLinkingClicked(text)
            }

            override fun onUpdate() {
                rewardDialogFragment?.dismiss()
                // After the progress dialog appears, the refreshed rewards arrive through the
                // apiResponse observer in setObservers, which resubmits both lists.
                WalletActivity.showProgressDialog(requireContext())
                rewardsViewModel.getAllRewards(CointechSdk.userID.toString())
            }
        }

    /**
     * Opens the scratch dialog for the tapped reward, converting reward_id to Long and showing it
     * on the activity's fragment manager tagged with the dialog's class name.
     */
    private val rewardsItemClickListener: (Reward) -> Unit = { rewardItem: Reward ->
        TraclyticsTracker.logEvent("Game_Offers_Rewards_Scratchme_btn(ALEX)")
        rewardDialogFragment = RewardDialogFragment.getInstance(rewardItem.reward_id.toLong(), rewardDialogFragmentListener)
        rewardDialogFragment?.show(
            requireActivity().supportFragmentManager,
            RewardDialogFragment::class.java.name
        )
    }

    /**
     * Must run after binding is inflated and before setObservers, because the observer submits
     * into the adapters created here.
     */
    private fun initView() {
        arguments?.let {

        }
        offersAdapter = OffersAdapter(peopleItemClickListener)
        binding.rvBestOffers.adapter = offersAdapter

        pendingRewardsAdapter = PendingRewardsAdapter(rewardsItemClickListener)
        binding.rvAllRewards.adapter = pendingRewardsAdapter

        binding.ivSomeMore.setOnClickListener { onSomeMoreClick(it) }

        binding.ivSupportHelp.setOnClickListener { onSupportHelpClick(it) }
    }

    private fun setObservers() {
        // Bound to viewLifecycleOwner so updates stop when the view is destroyed; a response
        // missing either rewards or offers is ignored entirely.
        rewardsViewModel.apiResponse.observe(viewLifecycleOwner) { response ->
            if (response?.data?.rewards != null && response.data.offers != null) {
                offersAdapter.submitList(response.data.offers as MutableList<Offer>)
                pendingRewardsAdapter.submitList(response.data.rewards as MutableList<Reward>)
                // An empty rewards list hides the pending rewards section; a non-empty list does
                // not change its visibility here.
                if(response.data.rewards.isEmpty()){
                    binding.llPendingRewards.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Order matters: binding, then view model, then adapters, then observers, then the
        // database subscription that may draw into the banner.
        binding = FragmentOffersSdkBinding.inflate(layoutInflater)
        rewardsViewModel  = ViewModelProvider(requireActivity()).get(WalletViewModel::class.java)
        initView()
        setObservers()
        getFirebaseDB()
        return binding.root
    }

    private fun getFirebaseDB() {
        if (liveCampaignsListener != null) {
            val loginResponse: DataListener<BaseCampaignChannel> = liveCampaignsListener!!
            // Requires CointechSdk.baseDb to be set before the view is created; otherwise the !!
            // throws and onCreateView fails.
            val dbRef: DatabaseReference =
                CointechSdk.baseDb?.child("live_campaigns")?.child(CointechSdk.userID)!!
            // Written by the database callback and read by the timeout coroutine; it decides
            // whether the backend fallback runs.
            var is_received: Boolean = false
            // Any callback, including one carrying an error, marks the data as received and so
            // stops the fallback.
            dbRef.addValueListener { dataSnapshot, databaseError ->
                is_received = true
                // A null value goes to onError; when databaseError is also null, the message
                // passed is the text "null".
                if (dataSnapshot?.value != null) {
                    val campaignChannelList = ArrayList<BaseCampaignChannel>()
                    for (snapshot in dataSnapshot.children) {
                        val campaignChannel = snapshot.getValue(BaseCampaignChannel::class.java)

                        // Children that cannot be mapped to BaseCampaignChannel are skipped, so
                        // the list may be shorter than the snapshot.
                        if (campaignChannel != null) {
                            campaignChannelList.add(campaignChannel)
                        }
                    }

                    loginResponse.onSuccess(campaignChannelList);
                } else {
                    loginResponse.onError(databaseError?.message.toString())
                }
            }

            CoroutineScope(Dispatchers.Main).launch {
                // The fallback checks the flag only once, after delayValue milliseconds; a
                // database reply arriving later is still delivered through the callback.
                delay(CointechSdk.delayValue)
                if(!is_received){
                    //making a BE call here
                    val isTabPath = dbRef.path.toString().contains("live_tabs", true)
                    if(isTabPath) {
                        val apiURL =
                            NetworkURL.getFirebaseBESyncUrl() + CointechSdk.userID

                        Log.d("Fetch", "API Calling" + apiURL)

                        // Without a connection the listener gets an error message and no request
                        // is made.
                        NetworkUtils.isInternetAvailable { isInternetAvailable ->
                            if (isInternetAvailable) {

                                // The request and the listener callback both run on the IO
                                // dispatcher.
                                CoroutineScope(Dispatchers.IO).launch {
                                    val campaignList = ArrayList<BaseCampaignChannel>()
                                    val tabList = ArrayList<BaseCampaignChannel>()
                                    var campaignListener: DataListener<BaseCampaignChannel>? = null
                                    var tabListener: DataListener<BaseCampaignChannel>? = loginResponse

                                    try {

                                        val response = ApiManager.getApiInterface()?.getCampaignsData(apiURL)
                                        val responseBodyData = response?.body()

                                        // If getApiInterface returns null, response is null and
                                        // the !! throws, which the catch below routes to
                                        // ErrorHandler; an unsuccessful response or empty body
                                        // delivers nothing and reports no error.
                                        if (response?.isSuccessful!! && responseBodyData != null) {
                                            // Expects a root object whose "data" object holds
                                            // live_campaigns and/or live_tabs objects keyed by id;
                                            // a missing "data" key throws JSONException into the
                                            // catch.
                                            val rootObject = JSONObject(responseBodyData)
                                            val dataObject = rootObject.getJSONObject("data")
                                            if (!dataObject.isNull("live_campaigns")) {
                                                val campaignObject = dataObject.getJSONObject("live_campaigns")
                                                // Each value is converted with Gson, so
                                                // {"a":{..},"b":{..}} yields two channels in the
                                                // order keys() returns them.
                                                for (firebaseKey in campaignObject.keys()) {
                                                    val campaignString = campaignObject.getString(firebaseKey)
                                                    val campaignItem = Gson().fromJson(campaignString, BaseCampaignChannel::class.java)
                                                    campaignList.add(campaignItem)
                                                }
                                                // In this branch campaignListener is null, so the
                                                // parsed campaigns are built but not delivered.
                                                campaignListener?.onSuccess(campaignList)
                                            }
                                            if (!dataObject.isNull("live_tabs")) {
                                                val liveTabsObject = dataObject.getJSONObject("live_tabs")
                                                for (firebaseKey in liveTabsObject.keys()) {
                                                    val tabString = liveTabsObject.getString(firebaseKey)
                                                    val campaignItem = Gson().fromJson(tabString, BaseCampaignChannel::class.java)
                                                    tabList.add(campaignItem)
                                                }
                                                // tabListener holds the fragment's listener here, so
                                                // live_tabs entries reach the banner code, which
                                                // then filters them by screen and visibility.
                                                tabListener?.onSuccess(tabList)
                                            }
                                        }
                                    }catch (e: Exception){
                                        e.printStackTrace()
                                        // Only the listener that is non-null in this branch is
                                        // passed to ErrorHandler.
                                        campaignListener?.let { ErrorHandler.handle(e, it) }
                                        tabListener?.let { ErrorHandler.handle(e, it) }
                                    }
                                }
                            } else {
                                loginResponse.onError("No Internet connection!!")
                            }
                        }

                    }

                    //making a BE call here
                    val isCampaignPath = dbRef.path.toString().contains("live_campaigns", true)
                    if(isCampaignPath) {
                        val apiURL =
                            NetworkURL.getFirebaseBESyncUrl() + CointechSdk.userID

                        Log.d("Fetch", "API Calling" + apiURL)

                        NetworkUtils.isInternetAvailable { isInternetAvailable ->
                            if (isInternetAvailable) {

                                CoroutineScope(Dispatchers.IO).launch {
                                    val campaignList = ArrayList<BaseCampaignChannel>()
                                    val tabList = ArrayList<BaseCampaignChannel>()
                                    // Here the roles are swapped: campaigns go to the fragment's
                                    // listener and parsed tabs are dropped.
                                    var campaignListener: DataListener<BaseCampaignChannel>? = loginResponse
                                    var tabListener: DataListener<BaseCampaignChannel>? = null

                                    try {

                                        val response = ApiManager.getApiInterface()?.getCampaignsData(apiURL)
                                        val responseBodyData = response?.body()

                                        // Same null handling as the tab branch: a missing API
                                        // interface throws into the catch, and an unsuccessful
                                        // response stays silent.
                                        if (response?.isSuccessful!! && responseBodyData != null) {
                                            val rootObject = JSONObject(responseBodyData)
                                            val dataObject = rootObject.getJSONObject("data")
                                            if (!dataObject.isNull("live_campaigns")) {
                                                val campaignObject = dataObject.getJSONObject("live_campaigns")
                                                for (firebaseKey in campaignObject.keys()) {
                                                    val campaignString = campaignObject.getString(firebaseKey)
                                                    val campaignItem = Gson().fromJson(campaignString, BaseCampaignChannel::class.java)
                                                    campaignList.add(campaignItem)
                                                }
                                                campaignListener?.onSuccess(campaignList)
                                            }
                                            if (!dataObject.isNull("live_tabs")) {
                                                val liveTabsObject = dataObject.getJSONObject("live_tabs")
                                                for (firebaseKey in liveTabsObject.keys()) {
                                                    val tabString = liveTabsObject.getString(firebaseKey)
                                                    val campaignItem = Gson().fromJson(tabString, BaseCampaignChannel::class.java)
                                                    tabList.add(campaignItem)
                                                }
                                                tabListener?.onSuccess(tabList)
                                            }
                                        }
                                    }catch (e: Exception){
                                        e.printStackTrace()
                                        // Only the non-null campaign listener receives the
                                        // exception, through ErrorHandler.
                                        campaignListener?.let { ErrorHandler.handle(e, it) }
                                        tabListener?.let { ErrorHandler.handle(e, it) }
                                    }
                                }
                            } else {
                                // Offline devices get the same error text as in the tab branch.
                                loginResponse.onError("No Internet connection!!")
                            }
                        }

                    }
                }
            }
        }

    }

}
