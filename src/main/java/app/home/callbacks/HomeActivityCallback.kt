/*
 * Routes several kinds of asynchronous results from HomeActivity into its views: upload progress,
 * the notification permission answer, observed LiveData values and failed location-settings
 * checks. The `kind` passed at construction decides how `onChanged` reads its untyped value: 2 is
 * the camera image history, 3 the community banner channel, 4 the scrolling banner list, 5 and 6
 * the top and bottom campaign lists, 7 the video tiles, and any other kind the in-app and floating
 * dialogs. Each branch casts the value to the type it expects, so an instance must only observe
 * data of the matching type. Every other callback treats all kinds the same way.
 */
package app.home.callbacks

import android.content.IntentSender
import com.androidnetworking.interfaces.UploadProgressListener
import timber.log.Timber
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.Observer
import com.caltalio.krishidoctor.data.entity.CameraImage
import app.network.ItemPositionComparator
import app.network.ItemPositionSortComparator
import app.network.ScrollBanner
import app.ui.adapter.CropAdapter
import app.ui.adapter.HistoryChildAdapter
import prefs.SessionPrefs
import com.caltalio.android.sdk.cointech.CointechSdk
import com.caltalio.android.sdk.cointech.features.data.vo.BaseCampaignChannel
import com.caltalio.android.sdk.cointech.utils.cointechSdkHandleCampaignType
import com.caltalio.android.sdk.cointech.utils.loadImage
import com.caltalio.krishidoctor.ui.home.HomeActivity
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnFailureListener
import com.krishe.nidaan.R

/**
 * Callbacks used by HomeActivity: upload progress, the notification permission result,
 * observers for the home screen data and location settings failures.
 *
 * @property activity The host HomeActivity instance
 * @property kind Selects the branch that handles upload progress and observed data
 */
class HomeActivityCallback(
    @JvmField val activity: HomeActivity,
    private val kind: Int
) : UploadProgressListener,
    Observer<Any?>,
    CropAdapter.CropListener,
    ActivityResultCallback<Boolean>,
    OnFailureListener {

    /**
     * Both branches report the same thing: 100 once progress equals max, otherwise a truncated
     * percentage in floating point, so 512 of 2048 gives 25 and 1000 of 3000 gives 33.
     */
    override fun onProgress(progress: Long, max: Long) {
        val msg: String?
        when (kind) {
            0 -> {
                if (progress == max) {
                    // Reaching max means every byte has been sent, so the processing text is
                    // picked instead of the uploading one.
                    msg = activity.getString(R.string.toast_processing)
                    activity.showUploadProgress(100)
                } else {
                    msg = activity.getString(R.string.toast_uploading)
                    activity.showUploadProgress((progress * 100.0 / max).toInt())
                }
            }

            else -> {
                if (progress == max) {
                    msg = activity.getString(R.string.toast_processing)
                    activity.showUploadProgress(100)
                } else {
                    msg = activity.getString(R.string.toast_uploading)
                    activity.showUploadProgress((progress * 100.0 / max).toInt())
                }
            }
        }
    }

    // Notification permission result
    override fun onActivityResult(result: Boolean) {
        when (kind) {
            else -> {
                // Only a denial reaches the user; a granted permission needs no feedback here.
                if (!result) {
                    Toast.makeText(
                        activity.applicationContext,
                        activity.getString(R.string.notification_permission),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * The casts to generic List types cannot be checked at runtime, so a wrong element type fails
     * only later, when an item is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (kind) {
            2 -> {
                // A null or empty history hides the views through setWeatherViewsVisible(false)
                // instead of showing an empty list.
                val list = value as List<CameraImage>?

                if (list != null && list.isNotEmpty()) {

                    activity.setWeatherViewsVisible(true)

                    val adapter = HistoryChildAdapter(list)

                    // recentRecycler is nullable, and the `!!` throws if history arrives before it
                    // is set.
                    activity.recentRecycler!!.apply {

                        setHasFixedSize(true)

                        // `this.` is needed because the local `adapter` shadows the RecyclerView's
                        // property inside `apply`.
                        this.adapter = adapter

                        adapter.notifyDataSetChanged()
                    }

                } else {

                    activity.setWeatherViewsVisible(false)
                }
            }

            3 -> {
                val channel = value as BaseCampaignChannel?
                if (channel != null) {
                    // `visible` is compared with true, so a null value hides the image the same
                    // way false does.
                    if (channel.visible == true) {
                        activity.binding.communityImage.visibility = View.VISIBLE
                        activity.binding.communityImage.setOnClickListener {
                            cointechSdkHandleCampaignType(activity, activity, channel)
                        }
                        // A banner change loads the remote imageUrl; otherwise a drawable is
                        // looked up by name, so language "hi" looks up community_hi.
                        if (channel.shouldChangeBanner) {
                            activity.binding.communityImage.loadImage(
                                channel.imageUrl
                            )
                        } else {
                            val lang = SessionPrefs.getLanguage(activity)
                            val resId = activity.resources.getIdentifier(
                                "community_$lang",
                                "drawable",
                                activity.packageName
                            )
                            activity.binding.communityImage.setImageResource(resId)
                        }
                    } else {
                        activity.binding.communityImage.visibility = View.GONE
                    }
                } else {
                    activity.binding.communityImage.visibility = View.GONE
                }
            }

            4 -> {
                // This cast does not allow null, so a null value throws instead of being skipped.
                val bannerList = value as List<BaseCampaignChannel>
                if (bannerList.isNotEmpty()) {
                    val screenFiltered = ArrayList<BaseCampaignChannel>()
                    for (item in bannerList) {
                        // Only home-screen items are used; an item whose mainPosition is neither
                        // "top" nor "bottom" passes this filter but joins neither list.
                        if (item.screen == "home") {
                            screenFiltered.add(item)
                        }
                    }
                    // Top and bottom use different comparators, so the two rows can be ordered by
                    // different rules.
                    val topList =
                        screenFiltered.filter { it.mainPosition == "top" }
                            .sortedWith(ItemPositionComparator())
                    val bottomList =
                        screenFiltered.filter { it.mainPosition == "bottom" }
                            .sortedWith(ItemPositionSortComparator())
                    // The delay defaults to 2000 ms, and the first home item with a positive
                    // scrollTime replaces it: for scrollTime values 0 then 3500, the delay is
                    // 3500. A null scrollTime throws at the `!!`.
                    var delayTime = 2000L
                    for (item in screenFiltered) {
                        if (item.scrollTime!! > 0) {
                            delayTime = item.scrollTime!!.toLong()
                            break
                        }
                    }
                    // Both rows share the one delay even when the items carry different scrollTime
                    // values.
                    ScrollBanner.addScrollingBanner(
                        activity.binding,
                        activity,
                        "top",
                        topList,
                        activity,
                        delayTime
                    )
                    ScrollBanner.addScrollingBanner(
                        activity.binding,
                        activity,
                        "bottom",
                        bottomList,
                        activity,
                        delayTime
                    )
                }
            }

            5 -> {
                // A null list leaves visibility as it was, and an empty list hides the row. A
                // non-empty list whose items are all filtered out still shows the row with nothing
                // added.
                val topList2 = value as List<BaseCampaignChannel>?
                if (topList2 != null) {
                    if (topList2.isNotEmpty()) {
                        val filtered = ArrayList<BaseCampaignChannel>()
                        for (item2 in topList2) {
                            if (item2.screen == "home") {
                                filtered.add(item2)
                            }
                        }
                        activity.topCropsAdapter.addList(filtered)
                        activity.binding.campaignList.visibility = View.VISIBLE
                    } else {
                        activity.binding.campaignList.visibility = View.GONE
                    }
                }
            }

            // Follows the same null, empty and filter rules as the top list, applied to the bottom
            // adapter and row.
            6 -> {
                val bottomList2 = value as List<BaseCampaignChannel>?
                if (bottomList2 != null) {
                    if (bottomList2.isNotEmpty()) {
                        val filtered2 = ArrayList<BaseCampaignChannel>()
                        for (item3 in bottomList2) {
                            if (item3.screen == "home") {
                                filtered2.add(item3)
                            }
                        }
                        activity.bottomCropsAdapter.addList(filtered2)
                        activity.binding.campaignBottomList.visibility =
                            View.VISIBLE
                    } else {
                        activity.binding.campaignBottomList.visibility =
                            View.GONE
                    }
                }
            }

            // A null or empty list changes nothing, and videos are passed on without the
            // home-screen filter.
            7 -> {
                val videoList = value as List<BaseCampaignChannel>?
                if (videoList != null && videoList.isNotEmpty()) {
                    CointechSdk.showVideoTiles(
                        activity,
                        activity.binding.videoTileLayout,
                        videoList
                    )
                }
            }

            else -> {
                // This branch serves every kind not listed above, including 0 and 1. The list is
                // stored on the activity before both dialogs are built from it.
                val campaigns = value as List<BaseCampaignChannel>?
                if (campaigns != null && campaigns.isNotEmpty()) {
                    activity.campaignChannels = campaigns
                    CointechSdk.inAppDialog(
                        activity,
                        activity.binding.inAppDialogLayout,
                        activity.binding.cardInAppDialog,
                        campaigns
                    )
                    CointechSdk.fabDialog(
                        activity,
                        activity.binding.campaignDialogCard,
                        campaigns
                    )
                }
            }
        }
    }

    // Location settings failure; asks the user to resolve it when possible
    override fun onFailure(error: Exception) {
        when (kind) {
            else -> {
                Timber.e(error)
                if (error is ResolvableApiException) {
                    try {
                        // The user's answer to the resolution prompt comes back to the activity's
                        // result handling under request code 265. A SendIntentException is
                        // swallowed, so a prompt that fails to launch leaves the settings
                        // unresolved with only the earlier log entry.
                        error.startResolutionForResult(
                            activity,
                            265
                        )
                    } catch (_: IntentSender.SendIntentException) {
                    }
                }
            }
        }
    }
}
