/*
 * Builds horizontally auto-scrolling campaign banner rows inside the home screen's constraint
 * layout. addScrollingBanner either refreshes a row already found by its tag or creates a frame
 * holding a RecyclerView and pins it above or below the campaign list through a ConstraintSet. It
 * then starts a main-thread coroutine scope tied to the frame's window attachment. That scope
 * first installs the layout manager and adapter, then runs autoScrollCropList, which scrolls one
 * step per delay and, at the end of the row, rotates the adapter's list so scrolling can go on.
 * Detaching the frame cancels the scope and stops the loop.
 */
package app.network

import android.content.Context
import android.content.res.Resources
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.binding.HomeBinding
import app.widget.BannerFrameLayout
import com.caltalio.android.sdk.cointech.features.data.vo.BaseCampaignChannel
import com.caltalio.android.sdk.cointech.features.ui.adapters.ScrollingItemAdapter
import com.caltalio.android.sdk.cointech.utils.cointechSdkHandleCampaignType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ScrollBanner {
    companion object ScrollBannerCompanion {
        /**
         * Loops until its coroutine is cancelled; cancellation takes effect at delay, so the
         * caller's scope decides how long the banner scrolls.
         */
        suspend fun autoScrollCropList(
            recyclerView: RecyclerView,
            width: Int,
            cropScrollAdapter: ScrollingItemAdapter,
            scrollingDelay: Long
        ) {
            while (true) {
                // Direction 1 asks whether the row can still move toward its end.
                if (recyclerView.canScrollHorizontally(1)) {
                    recyclerView.smoothScrollBy(width, 0)
                } else {
                    // At the end, the list is rotated so the first fully visible item becomes the
                    // head; -1 means no item is fully visible and the rotation is skipped.
                    val position = (recyclerView.layoutManager as LinearLayoutManager)
                        .findFirstCompletelyVisibleItemPosition()
                    if (position != -1) {
                        val list = cropScrollAdapter.currentList
                        // For [A, B, C, D] with position 2, tempList is [A, B], subList is [C, D]
                        // and the adapter gets [C, D, A, B]; the + builds a new list instead of
                        // passing views over the current one.
                        val tempList = list.subList(0, position)
                        val subList = list.subList(position, list.size)
                        cropScrollAdapter.run {
                            submitList(subList + tempList)
                        }
                    }
                }
                // a delay of 2000 is taken as milliseconds, any other value as seconds
                if (scrollingDelay != 2000L) {
                    // For example, 3 waits 3000 ms.
                    delay(1000 * scrollingDelay)
                } else {
                    delay(scrollingDelay)
                }
            }
        }

        /**
         * A second call with the same tag finds the RecyclerView created by the first one, because
         * that view carries the tag.
         */
        fun addScrollingBanner(
            binding: ViewBinding,
            context: Context,
            tag: String,
            list: List<BaseCampaignChannel>,
            activity: FragmentActivity,
            scrollingDelay: Long,
        ) {
            // if recylerview not added in layout
            // add recyclerview in layout before campaign list
            val recyclerView = binding.root.findViewWithTag<RecyclerView>(tag)
            // A tagged row whose adapter already holds items only receives the new list, even an
            // empty one; otherwise an empty list builds nothing.
            if(recyclerView?.adapter != null && recyclerView?.adapter?.itemCount != 0){
                val cropScrollAdapter = (recyclerView.adapter as ScrollingItemAdapter)
                cropScrollAdapter.submitList(list)
                return
            }
            if (list.isEmpty()) {
                return
            }
            val constraintSet = ConstraintSet()
            var scrollViewParent = if (binding is HomeBinding) {
                binding.campaignList
            } else {
                (binding as HomeBinding).campaignList
            }
            val scrollViewParentAll = if (binding is HomeBinding) {
                binding.containerHome
            } else {
                (binding as HomeBinding).containerHome
            }
            // Cloning copies the container's current constraints, so applyTo changes only what is
            // connected here.
            constraintSet.clone(scrollViewParentAll)
            val frameLayout = BannerFrameLayout(context)
            val crops456RecyclerView = RecyclerView(context, null)
            // ConstraintSet addresses views by id, so both new views need generated ones.
            frameLayout.id = View.generateViewId()
            crops456RecyclerView.id = View.generateViewId()
            crops456RecyclerView.tag = tag
            frameLayout.addView(crops456RecyclerView)
            // The frame must already be a child of the container when applyTo sets constraints by
            // id.
            scrollViewParentAll.addView(frameLayout)
            // Tags other than bottom or top get only the left and right constraints below.
            if (tag == "bottom") {
                if (binding is HomeBinding) {
                    // Places the row 16 px below the bottom campaign list.
                    constraintSet.connect(
                        frameLayout.id,
                        ConstraintSet.TOP,
                        (binding).campaignBottomList.id,
                        ConstraintSet.BOTTOM,
                        16
                    )
                } else {
                    constraintSet.connect(
                        frameLayout.id,
                        ConstraintSet.BOTTOM,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.BOTTOM,
                        0
                    )
                    constraintSet.connect(
                        scrollViewParent.id,
                        ConstraintSet.BOTTOM,
                        frameLayout.id,
                        ConstraintSet.TOP,
                        0
                    )
                }
            } else if (tag == "top") {
                if (binding is HomeBinding) {
                    // Inserts the row between the weather block and the campaign list, whose top
                    // then starts at the frame's bottom.
                    constraintSet.connect(
                        frameLayout.id,
                        ConstraintSet.TOP,
                        (binding).layoutWeather.root.id,
                        ConstraintSet.BOTTOM,
                        0
                    )
                    constraintSet.connect(
                        scrollViewParent.id,
                        ConstraintSet.TOP,
                        frameLayout.id,
                        ConstraintSet.BOTTOM,
                        0
                    )
                } else {
                    constraintSet.connect(
                        frameLayout.id,
                        ConstraintSet.TOP,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.TOP,
                        0
                    )
                    constraintSet.connect(
                        scrollViewParent.id,
                        ConstraintSet.TOP,
                        frameLayout.id,
                        ConstraintSet.BOTTOM,
                        0
                    )
                }
            }
            constraintSet.connect(
                frameLayout.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID,
                ConstraintSet.RIGHT, 0
            )
            constraintSet.connect(
                frameLayout.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID,
                ConstraintSet.LEFT, 0
            )
            // The row is as tall as its banners; with only a top constraint, MATCH_CONSTRAINT
            // would give it no height.
            constraintSet.getConstraint(frameLayout.id).layout.mHeight =
                ConstraintSet.WRAP_CONTENT
            // The width is the root's pixel width at the moment this runs.
            constraintSet.getConstraint(frameLayout.id).layout.mWidth =
                binding.root.width
            constraintSet.applyTo(scrollViewParentAll)
            // SupervisorJob keeps a failed setup coroutine from cancelling the scope, so the
            // scrolling coroutine can still be launched afterwards.
            val bannerScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
            frameLayout.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}
                // Cancels both the setup and the scrolling coroutines; nothing restarts them on
                // reattach.
                override fun onViewDetachedFromWindow(v: View) {
                    bannerScope.cancel()
                }
            })
            // Runs on the main thread; a tapped item passes its campaign, with activity and
            // context, to cointechSdkHandleCampaignType.
            val job = bannerScope.launch {
                crops456RecyclerView.layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                crops456RecyclerView.adapter = ScrollingItemAdapter { campaign ->
                    cointechSdkHandleCampaignType(activity, context, campaign)
                }
                (crops456RecyclerView.adapter as ScrollingItemAdapter).submitList(list)
            }
            // start auto scrolling once the banner has been set up
            job.invokeOnCompletion {
                bannerScope.launch {
                    // Each scroll step is the full screen width in pixels. This runs even if the
                    // setup job failed, unless the banner has left the window.
                    autoScrollCropList(
                        crops456RecyclerView,
                        Resources.getSystem().displayMetrics.widthPixels,
                        (crops456RecyclerView.adapter as ScrollingItemAdapter),
                        scrollingDelay
                    )
                }
            }
        }
    }
}
