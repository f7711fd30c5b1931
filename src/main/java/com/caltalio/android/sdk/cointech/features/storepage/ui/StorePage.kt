/*
 * Shows a store screen built from campaign data: up to three section containers get titles,
 * scrolling banners, video tiles and background images, and a floating button and an in-app dialog
 * are shown or hidden. onCreate binds the layout, fills noOfSections and then calls getFirebaseDB.
 * getFirebaseDB attaches Firebase value listeners to the user's live_campaigns and live_tabs
 * nodes, and for each node that has not answered within CointechSdk.delayValue it fetches the data
 * from a backend URL through fetchCampaigns. Both sources feed the same two DataListener objects:
 * liveCampaignsListener rebuilds the sections, and liveTabsListener drives setFloatingCampaign and
 * setInAppDialog.
 */
package com.caltalio.android.sdk.cointech.features.storepage.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.caltalio.android.sdk.cointech.CointechSdk
import com.caltalio.android.sdk.cointech.ErrorHandler
import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.databinding.ActivityStorePageSdkBinding
import com.caltalio.android.sdk.cointech.databinding.LayoutScrollingBannerSdkBinding
import com.caltalio.android.sdk.cointech.features.data.vo.BaseCampaignChannel
import com.caltalio.android.sdk.cointech.features.ui.adapters.ScrollingItemAdapter
import com.caltalio.android.sdk.cointech.helper.DataListener
import com.caltalio.android.sdk.cointech.network.ApiManager
import com.caltalio.android.sdk.cointech.network.NetworkURL
import com.caltalio.android.sdk.cointech.utils.NetworkUtils
import com.caltalio.android.sdk.cointech.utils.ViewUtils
import com.caltalio.android.sdk.cointech.utils.addValueListener
import com.caltalio.android.sdk.cointech.utils.autoScrollBannerList
import com.caltalio.android.sdk.cointech.utils.cointechSdkHandleCampaignType
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger2
import org.json.JSONObject
import ru.tinkoff.scrollingpagerindicator.RecyclerViewAttacher

internal class StorePage : AppCompatActivity(){
    private lateinit var binding: ActivityStorePageSdkBinding
    /**
     * Starts empty and is filled in onCreate with section1 to section3 in that order. Index i of
     * the sorted section list is drawn into noOfSections[i], so at most three sections have a
     * container.
     */
    var noOfSections = emptyList<LinearLayout>()
    /**
     * Shared flag, reset to true at the start of each section and passed to
     * CointechSdk.showVideoTiles for that section.
     */
    var removeViews =  true

    // Live campaign listener
    private val liveCampaignsListener: DataListener<BaseCampaignChannel> =
        object : DataListener<BaseCampaignChannel> {
            // Only logs; sections already on screen are left as they are.
            override fun onError(message: String) {
                Log.e("Firebase error occurred", message)
            }

            // May run more than once, from Firebase updates or from the backend fallback. Each run
            // clears every section first, so it rebuilds the screen instead of appending to it.
            override fun onSuccess(campaignChannelList: List<BaseCampaignChannel>) {
                try {
                    val sortedChannelList = campaignChannelList
                        .filter {
                            // Only visible sections of the store screen are kept; a null visible
                            // counts as hidden because of the == true comparison.
                            it.screen == "store_screen" && it.visible == true && it.campaignType == "section"
                        }
                        .sortedBy { it.itemPosition }
                    // Clears the previous content of all three containers, including ones that the
                    // new list will not use.
                    noOfSections.forEach { it.removeAllViews() }
                    // Caps the count at the container count, so setSectionHeight never reads past
                    // section3. For example, 2 sections stretch section2 and 5 sections stretch
                    // section3. With 0 sections, this[-1] throws inside setSectionHeight and the
                    // catch below prints it.
                    setSectionHeight(minOf(sortedChannelList.size, noOfSections.size))
                    // The loop itself is not capped. A fourth section reaches noOfSections[3],
                    // which throws and ends the loop in the catch below after the first three are
                    // drawn.
                    for ((index, channel) in sortedChannelList.withIndex()) {
                        removeViews = true
                        // A section without tileData gets no title, banner, tiles or background
                        // image.
                        val tileData = channel.tileData ?: continue
                        if (channel.title.toString().isNotEmpty()) {
                            // removeViews is set back to true for each section. Once this
                            // section has a title or banner, its showVideoTiles call
                            // gets false.
                            removeViews = false
                            noOfSections[index].addView(TextView(this@StorePage).apply {
                                // The title is rendered from HTML through ViewUtils.fromHtml.
                                text = ViewUtils.fromHtml(this@StorePage.resources, channel.title.toString())
                                setTextColor(this@StorePage.resources.getColor(R.color.black))
                                layoutParams = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                ).apply {
                                    // Margins are in pixels, so the 25 px gap above the title
                                    // changes in size with screen density.
                                    setMargins(
                                        0, 25, 0, 0
                                    )
                                }
                            })
                        }
                        // A section without tileData is skipped above, and a tile with a null
                        // visible is not taken as a banner.
                        val scrollTiles = tileData
                            .filter {
                            it.campaignType == "scrolling_banner" && it.mainPosition == "top" && it.visible == true
                            }
                            .sortedBy { it.itemPosition }
                        // The banner is added after the title, so it appears below it inside the
                        // same LinearLayout.
                        if(scrollTiles.isNotEmpty()) {
                            removeViews = false
                            this@StorePage.addScrollingBanners(
                                this@StorePage,
                                noOfSections[index],
                                scrollTiles
                            )
                        }
                        // Runs for every section that has tileData, after the title and banner
                        // have been added, and receives the flag set above.
                        CointechSdk.showVideoTiles(
                            this@StorePage,
                            noOfSections[index], tileData, removeViews = removeViews
                        )


                        // Loads the section image asynchronously; the background is set only when
                        // the bitmap arrives, possibly after later sections are drawn. index is
                        // captured per iteration, so each callback targets its own section.
                        Glide.with(this@StorePage)
                            .asBitmap()
                            .load(channel.imageUrl)
                            .into(object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    val bitmapDrawable = BitmapDrawable(resource)
                                    noOfSections[index].setBackgroundDrawable(bitmapDrawable)
                                }

                                // Nothing is undone here, so a background already set stays on the
                                // section.
                                override fun onLoadCleared(placeholder: Drawable?) {
                                    // called when the image is unloaded or the request is cancelled
                                }
                            })

                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    // Live tabs listener
    private val liveTabsListener =
        object : DataListener<BaseCampaignChannel> {
            override fun onError(message: String) {
                Logger2.error(message)
            }

            // Reads fab_dialog and in_app_dialog entries from the same list. Each filter may be
            // empty, which hides the matching view.
            override fun onSuccess(snapshot: List<BaseCampaignChannel>) {
                Logger2.debug("liveCampValueEventListener onDataChange: $snapshot")
                setFloatingCampaign(snapshot.filter {
                    it.visible == true && it.screen == "store_screen" && it.campaignType == "fab_dialog"
                })

                setInAppDialog(snapshot.filter {
                    it.visible == true && it.screen == "store_screen" && it.campaignType == "in_app_dialog"
                })
            }
        }

    /**
     * Inflates one horizontal banner carousel for a section, with a page indicator and timed
     * auto-scroll, and appends it to parent.
     */
    private fun addScrollingBanners(
        context: Context,
        parent: LinearLayout,
        scrollTiles: List<BaseCampaignChannel>?
    ) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val rootView = LayoutScrollingBannerSdkBinding.inflate(inflater)
        // Default auto-scroll delay in milliseconds, used when no tile has a positive scroll time.
        var bannerScrollTime = 2000L
        // The first tile with a positive scroll time decides the auto-scroll delay
        if (scrollTiles != null) {
            for (channel in scrollTiles) {
                // A tile without a scroll time is passed over.
                // For example, tiles with 0, 3000 and 5000 give a 3000 ms delay, and all zeros
                // keep 2000 ms.
                if (channel.scrollTime?.let { it > 0 } == true) {
                    // scrollTime was checked above to be non-null and positive, so this !! cannot
                    // throw.
                    bannerScrollTime = channel.scrollTime?.toLong()!!
                    break
                }
            }
        }
        with(rootView) {
            scrollingRecyclerview.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // A tapped banner item is passed on to cointechSdkHandleCampaignType. The cast holds
            // because the context passed in is this AppCompatActivity, which is a
            // FragmentActivity.
            scrollingRecyclerview.adapter = ScrollingItemAdapter { product ->
                cointechSdkHandleCampaignType(
                    context as FragmentActivity,
                    context,
                    product
                )
            }
            // Links the dot indicator to the RecyclerView so it follows the visible page.
            indicator.attachToPager(
                scrollingRecyclerview,
                RecyclerViewAttacher()
            )
                (scrollingRecyclerview.adapter as ScrollingItemAdapter).submitList(scrollTiles?.sortedBy { it.itemPosition })
                // Starts auto-scrolling on the main thread with the delay chosen above.
                CoroutineScope(Dispatchers.Main).launch {
                    val screenWidth = Resources.getSystem().displayMetrics.widthPixels
                    autoScrollBannerList(scrollingRecyclerview, bannerScrollTime)
                }
        }
        parent.addView(rootView.root)
    }

    /**
     * Wires both data sources for the two listeners. Each node gets its own Firebase listener and
     * its own delayed fallback check.
     */
    private fun getFirebaseDB() {
        // The listener field is non-null, so this block always runs and binds the listener as it.
        liveCampaignsListener?.let {
            val userId = CointechSdk.userID
            // Requires CointechSdk.baseDb to be set before this activity starts; otherwise the !!
            // throws inside onCreate.
            val path = CointechSdk.baseDb!!.child("live_campaigns").child(userId)
            var isDataReceived = false
            // Any callback, data or error, marks the node as answered, so the fallback below does
            // not fetch.
            path.addValueListener { data,error ->
                isDataReceived = true
                // A missing or empty node has a null value and is reported as an error. A null
                // error gives the message text "null".
                if (data?.value != null) {
                    val campaignChannelList: MutableList<BaseCampaignChannel> = mutableListOf()
                    for (entry in data.children) {
                        // Children that do not map to BaseCampaignChannel come back null and are
                        // dropped.
                        val campaignChannel = entry.getValue(BaseCampaignChannel::class.java)
                        campaignChannel?.let { campaignChannelList.add(it) }
                    }
                    it.onSuccess(campaignChannelList)
                } else {
                    it.onError(error?.message.toString())
                }
            }

            // Falls back to the backend API when Firebase has not answered after the delay
            CoroutineScope(Dispatchers.Main).launch {
                // Waits CointechSdk.delayValue milliseconds. Firebase value callbacks run on the
                // main thread, as does this coroutine, so the isDataReceived check sees the
                // callback's write.
                delay(CointechSdk.delayValue)
                if (!isDataReceived) {
                    // The string form of this node's path decides which branch runs. Here it
                    // contains live_campaigns, so the listener is passed as the campaigns
                    // argument.
                    val path = path.path.toString()
                    if (path.contains("live_tabs", true)) {
                        val api = NetworkURL.getFirebaseBESyncUrl() + CointechSdk.userID
                        Log.d("Fetch", "API Calling$api")
                        NetworkUtils.isInternetAvailable { availability ->
                            if (availability)
                                fetchCampaigns(api, null, it)
                            else
                                it.onError("No Internet connection!!")
                        }
                    }
                    if (path.contains("live_campaigns", true)) {
                        val api = NetworkURL.getFirebaseBESyncUrl() + CointechSdk.userID
                        Log.d("Fetch", "API Calling$api")
                        NetworkUtils.isInternetAvailable { availability ->
                            if(availability)
                                fetchCampaigns(
                                api,
                                it,
                            null
                            )
                            else
                                it.onError("No Internet connection!!")
                        }
                    }
                }
            }
        }
        liveTabsListener?.let {
            val userId = CointechSdk.userID
            // Same flow as the block above, for the live_tabs node and liveTabsListener.
            val path = CointechSdk.baseDb!!.child("live_tabs").child(userId)
            var isDataReceived = false
            path.addValueListener {data,error ->
                isDataReceived = true
                if (data?.value != null) {
                    val campaignChannelList: MutableList<BaseCampaignChannel> = mutableListOf()
                    for (entry in data.children) {
                        val campaignChannel = entry.getValue(BaseCampaignChannel::class.java)
                        campaignChannel?.let { campaignChannelList.add(it) }
                    }
                    it.onSuccess(campaignChannelList)
                } else {
                    it.onError(error?.message.toString())
                }
            }

            // Falls back to the backend API when Firebase has not answered after the delay
            CoroutineScope(Dispatchers.Main).launch {
                delay(CointechSdk.delayValue)
                if (!isDataReceived) {
                    // This path contains live_tabs, so the listener is passed as the tabs argument
                    // of fetchCampaigns.
                    val path = path.path.toString()
                    if (path.contains("live_tabs", true)) {
                        val api = NetworkURL.getFirebaseBESyncUrl() + CointechSdk.userID
                        Log.d("Fetch", "API Calling$api")
                        NetworkUtils.isInternetAvailable { availability ->
                            if (availability)
                                fetchCampaigns(
                                    api,
                            null,
                            it
                        )
                            else
                                it.onError("No Internet connection!!")
                        }
                    }
                    if (path.contains("live_campaigns", true)) {
                        val api = NetworkURL.getFirebaseBESyncUrl() + CointechSdk.userID
                        Log.d("Fetch", "API Calling$api")
                        NetworkUtils.isInternetAvailable { availability ->
                            if (availability)
                                fetchCampaigns(
                                    api,
                                    it,
                                    null
                                )
                            else
                                it.onError("No Internet connection!!")
                        }
                    }

                }
            }
        }
    }

    /**
     * Fetches both campaign groups from one backend response. Only the non-null listener argument
     * is notified; each caller passes exactly one.
     */
    private fun fetchCampaigns(
        api: String,
        liveCampaignsListener: DataListener<BaseCampaignChannel>?,
        liveTabsListener: DataListener<BaseCampaignChannel>?
    ) {
        // The network call and parsing run on Dispatchers.IO.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val useCasesApiInterface = ApiManager.getApiInterface()
                val useCasesApiCall = useCasesApiInterface?.getCampaignsData(api)

                val response = useCasesApiCall?.body() as String?
                val isSuccessful = useCasesApiCall?.isSuccessful
                // A null apiInterface makes isSuccessful null, and the !! throws into the catch,
                // which reaches ErrorHandler. A non-success response or a null body is
                // reported through onError.
                if (isSuccessful!! && response != null) {
                    val campaignChannelList: MutableList<BaseCampaignChannel> = mutableListOf()
                    val liveTabChannelList: MutableList<BaseCampaignChannel> = mutableListOf()

                    // A response without a data object throws here and is routed through the catch
                    // to ErrorHandler.
                    val jsonObject = JSONObject(response)
                    val jsonObject1 = jsonObject.getJSONObject("data")

                    // isNull is true both for a missing key and for a JSON null, so either skips
                    // that group without calling the listener.
                    if (!jsonObject1.isNull("live_campaigns")) {
                        val jsonObject2: JSONObject=jsonObject1.getJSONObject("live_campaigns")
                        jsonObject2.keys().forEach {
                            // Each entry is read as JSON text and mapped by Gson, so the keys
                            // themselves are ignored.
                            val productJO = jsonObject2.getString(it)
                            val createUserWalletBean = Gson().fromJson(
                                productJO,
                                BaseCampaignChannel::class.java
                            )
                            campaignChannelList.add(createUserWalletBean)
                        }
                        // Switches to the main thread because onSuccess changes views.
                        withContext(Dispatchers.Main) { liveCampaignsListener?.onSuccess(campaignChannelList) }
                    }
                    if (!jsonObject1.isNull("live_tabs")) {
                        val jsonObject2: JSONObject=jsonObject1.getJSONObject("live_tabs")
                        jsonObject2.keys().forEach {
                            val productJO = jsonObject2.getString(it)
                            val createUserWalletBean = Gson().fromJson(
                                productJO,
                                BaseCampaignChannel::class.java
                            )
                            liveTabChannelList.add(createUserWalletBean)
                        }
                        withContext(Dispatchers.Main) { liveTabsListener?.onSuccess(liveTabChannelList) }
                    }

                } else {
                    // These calls run directly on the IO coroutine, not on the main thread.
                    liveCampaignsListener?.onError("Failed to fetch campaigns")
                    liveTabsListener?.onError("Failed to fetch campaigns")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                liveCampaignsListener?.let {
                    ErrorHandler.handle(
                        e,
                        it
                    )
                }
                liveTabsListener?.let {
                    ErrorHandler.handle(
                        e,
                        it
                    )
                }
            }

        }

    }

    /**
     * A non-empty list is rendered into floatingView by CointechSdk.fabDialog. An empty list hides
     * the view, so a later empty update removes a button shown earlier.
     */
    private fun setFloatingCampaign(fabCampaign: List<BaseCampaignChannel>) {
        if (fabCampaign.isNotEmpty()) {
            CointechSdk.fabDialog(
                this@StorePage,
                binding.floatingView, fabCampaign)
        } else {
            binding.floatingView.visibility = View.GONE
        }
    }

    /**
     * Both the layout and the card are hidden for an empty list; otherwise CointechSdk.inAppDialog
     * receives both.
     */
    private fun setInAppDialog(inAppCampaign: List<BaseCampaignChannel>) {
        if (inAppCampaign.isEmpty()) {
            binding.layoutInAppDialog.visibility = View.GONE
            binding.cardInAppDialog.visibility = View.GONE
        } else {
            CointechSdk.inAppDialog(
                this@StorePage,
                binding.layoutInAppDialog,
                binding.cardInAppDialog,
                inAppCampaign
            )
        }
    }

    /**
     * Makes the last used section fill the remaining height. For example, size 2 stretches
     * section2. Earlier sections keep their current height.
     */
    private fun setSectionHeight(size: Int) {
        with(noOfSections) {
            val layoutParams: ViewGroup.LayoutParams =
                this[size - 1].layoutParams
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityStorePageSdkBinding>(
            this,
            R.layout.activity_store_page_sdk
        ).let {
            binding = it
            // Must be filled before getFirebaseDB runs. While noOfSections is empty, a listener
            // callback would throw at setSectionHeight.
            noOfSections = listOf(
                it.section1,
                it.section2,
                it.section3,
            )
        }

        // Starts loading after the layout and containers exist; all screen content arrives through
        // the listeners.
        getFirebaseDB()

    }
}
