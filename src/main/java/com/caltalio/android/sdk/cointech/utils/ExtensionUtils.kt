/*
 * Extension helpers for an Android SDK's banner UI: view sizing and visibility, Glide image
 * loading, Firebase query listening, Gson array parsing, banner auto-scrolling and network-gated
 * API calls. Most helpers stand alone and act directly on the receiver view or context. loadBanner
 * is the one that reports a campaign impression, and it does so each time Glide delivers the
 * banner image. Both auto-scroll helpers read their delay the same way: exactly 2000 is
 * milliseconds and any other value is seconds. apiCall checks connectivity before it launches the
 * work.
 */
package com.caltalio.android.sdk.cointech.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.VideoView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.TransitionOptions
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import com.google.gson.Gson
import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.features.data.vo.BaseCampaignChannel
import com.caltalio.android.sdk.cointech.features.ui.adapters.ScrollingItemAdapter
import com.caltalio.android.sdk.cointech.network.ExecuteApiCall
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import java.util.Timer
import java.util.TimerTask

/**
 * Runs block on the existing params object cast to T, and throws NullPointerException when the
 * params are null or not a T.
 */
inline fun <reified T : ViewGroup.LayoutParams> View.layoutParams(block: T.() -> Unit) {
    (layoutParams as? T)?.block() ?: throw NullPointerException()
}

/**
 * Each non-null argument is a dp value that becomes a pixel margin; a null argument leaves that
 * side's margin as it is.
 */
internal fun View.setMargin(
    left: Float? = null,
    top: Float? = null,
    right: Float? = null,
    bottom: Float? = null,
) {
    // Params that don't extend MarginLayoutParams are left untouched, with no error.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val params = layoutParams as ViewGroup.MarginLayoutParams
        left?.let { params.leftMargin = this.dpToPx(it) }
        top?.let { params.topMargin = this.dpToPx(it) }
        right?.let { params.rightMargin = this.dpToPx(it) }
        bottom?.let { params.bottomMargin = this.dpToPx(it) }
    }
}

/**
 * Reads an int field by name through reflection, returning -1 when the field is missing or
 * unreadable.
 */
internal fun <T : Class<*>> T.getId(resourceName: String): Int {
    return try {
        this.getDeclaredField(resourceName).let { field ->
            field.getInt(field)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        -1
    }
}

internal fun Context.setColor(color: Int): Int {

    return ContextCompat.getColor(this, color)
}

/**
 * Gson parses the JSON array into Array<T> through clazz, and toList then copies it into a List.
 */
internal fun <T>String.toArray(clazz: Class<Array<T>>): List<T> = Gson().fromJson(this, clazz).toList()

/**
 * Turns Firebase's two-method listener into one lambda that gets exactly one non-null argument per
 * call. The listener stays attached and fires again on every data change.
 */
internal fun Query.addValueListener(valueListener: (DataSnapshot?, DatabaseError?) -> Unit) {
    addValueEventListener(object : ValueEventListener {
        override fun onCancelled(error: DatabaseError) {
            valueListener.invoke(null, error)
        }

        override fun onDataChange(snapshot: DataSnapshot) {
            valueListener.invoke(snapshot, null)
        }
    })
}

fun View.dpToPx(dp: Float) = context.dpToPx(dp)
/**
 * applyDimension multiplies dp by the display density and toInt truncates the result, so 70 dp at
 * density 2.75 gives 192.5, which becomes 192 px.
 */
fun Context.dpToPx(dp: Float): Int {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()
}

/**
 * The view must be inside a ConstraintLayout or the cast throws. The "H," prefix makes
 * ConstraintLayout derive the height from the width, so for example "16:9" becomes "H,16:9".
 */
internal fun ImageView.setBannerRatio(bannerRatio: String) {
    val params = this.layoutParams as ConstraintLayout.LayoutParams
    params.dimensionRatio = "H,$bannerRatio"
    this.layoutParams = params
}

/**
 * Loads a banner image into the view and reports an impression for campaignChannel once the
 * drawable is ready.
 */
internal fun ImageView.loadBanner(
    url: String,
    placeholder: Drawable? = null,
    requestListener: RequestListener<Drawable>? = null,
    campaignChannel: BaseCampaignChannel
) {
    try {
        Glide
            .with(context)
            .asDrawable()
            .load(url)
            .placeholder(placeholder)
            .timeout(180000)
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {

                    // onResourceReady fires on every successful load, including loads served from
                    // cache, so each load sends one impression.
                    ExecuteApiCall.sendCampaignImpressions(campaignChannel)
                    // Returning false lets Glide set the drawable on the view itself and lets
                    // later listeners run.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {

                    return false
                }
            })
            .addListener(requestListener)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(this)
    } catch (e: Exception) {
    }
}

/**
 * url is Any? so it accepts any model Glide can load; a failed load shows ic_no_image.
 */
internal fun ImageView.loadImage(
    url: Any?,
    placeholder: Drawable? = null,
    requestListener: RequestListener<Drawable>? = null,
    centerCrop: Boolean = true
) {
    try {
        Glide
            .with(context)
            .asDrawable()
            .load(url)
            .timeout(180000)
            .placeholder(placeholder)
            .error(R.drawable.ic_no_image)
            .addListener(requestListener)
            .apply { if (centerCrop) centerCrop() }
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(this)
    } catch (e: IllegalArgumentException) {
    }
}

/**
 * Routes the result by type: GIFs go to onGifReady and can later report their end through
 * onAnimationFinished, while any other drawable goes to onDrawableReady.
 */
@SuppressLint("CheckResult")
internal fun ImageView.loadAsset(
    url: String?,
    crossFade: TransitionOptions<*, in Drawable>? = null,
    onGifReady: ((GifDrawable) -> Unit)? = null,
    onAnimationFinished: (() -> Unit)? = null,
    onDrawableReady: ((Drawable?) -> Unit)? = null,
    onFailed: ((GlideException?) -> Unit)? = null
) {
    Glide
        .with(this)
        .asDrawable()
        .load(url)
        .listener(object : RequestListener<Drawable> {
            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                if (resource is GifDrawable) {
                    onGifReady?.invoke(resource)
                    val callback = object : Animatable2Compat.AnimationCallback() {
                        override fun onAnimationEnd(drawable: Drawable) {
                            onAnimationFinished?.invoke()
                        }
                    }
                    // registers the end-of-animation callback on the GIF drawable
                    resource.registerAnimationCallback(callback)
                } else {
                    onDrawableReady?.invoke(resource)
                }


                // Returning false in both callbacks leaves it to Glide to set the result or the
                // error on the view.
                return false

            }

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                onFailed?.invoke(e)

                return false
            }
        })
        .apply {
            // transition mutates the builder in place, so its ignored return value is the reason
            // for the CheckResult suppression.
            crossFade?.let {
                transition(it)
            }
        }
        .into(this)
}

/**
 * Loops until the calling coroutine is cancelled; the delay call at the end of each pass is its
 * suspension point.
 */
suspend fun autoScrollBannerListCircular(view: RecyclerView, dx: Int, adapter: ScrollingItemAdapter, delay: Long = 2000) {

    while (true) {
        // While there is room to the right, each pass scrolls a fixed dx pixels.
        if (view.canScrollHorizontally(1)) {
            view.smoothScrollBy(dx, 0)
        } else {
            // moves the items already scrolled past to the end of the list
            val layoutManager = (view.layoutManager as LinearLayoutManager)
            val lastVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition()
            // -1 means no item is fully visible, so that pass skips the reorder and only waits.
            if (lastVisibleItem != -1) {
                val currentList = adapter.currentList
                // Example: with items [A, B, C, D, E] and findFirstCompletelyVisibleItemPosition() returning 3, the list becomes [D,
                // E, A, B, C]; at 0 the same list is resubmitted.
                val list = currentList.subList(0, lastVisibleItem)
                val newList: List<BaseCampaignChannel> = currentList.subList(lastVisibleItem, currentList.size)
                adapter.submitList(newList + list)
            }
        }

        // any value other than the 2000 ms default is given in seconds
        if (delay != 2000L) {
            // Example: delay 5 waits 5000 ms, and delay 2 also waits 2000 ms, the same as the
            // default.
            kotlinx.coroutines.delay(1000 * delay)
        } else {
            kotlinx.coroutines.delay(delay)
        }
    }
}

/**
 * Pages one item per tick, wrapping from the last item back to position 0. The adapter must
 * already be set, or the !! throws.
 */
internal fun autoScrollBannerList(view: RecyclerView, delay: Long = 2000) {
    // any value other than the 2000 ms default is given in seconds
    val period = if (delay != 2000L) delay * 1000 else delay
    // PagerSnapHelper makes each scroll settle on a single item.
    val snapHelperStart = PagerSnapHelper()
    snapHelperStart.attachToRecyclerView(view)
    val layoutManager = view.layoutManager as LinearLayoutManager
    // The last position is computed once, at setup, from the item count at that time.
    val lastPosition = view.adapter!!.itemCount - 1
    val timer = Timer()
    // The timer stops once the list leaves the window, and each tick scrolls on the main thread.
    view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {}
        override fun onViewDetachedFromWindow(v: View) {
            timer.cancel()
        }
    })
    // TimerTask runs on the timer's own thread, which is why each tick posts its work to the view.
    timer.schedule(object : TimerTask() {
        override fun run() {
            view.post {
                if (layoutManager.findFirstVisibleItemPosition() < lastPosition) {
                    // Example with 3 items (lastPosition 2): the first visible position goes 0 to
                    // 1, then 1 to 2, then back to 0.
                    layoutManager.smoothScrollToPosition(view, RecyclerView.State(), layoutManager.findFirstVisibleItemPosition() + 1)
                } else if (layoutManager.findFirstVisibleItemPosition() == lastPosition) {
                    layoutManager.smoothScrollToPosition(view, RecyclerView.State(), 0)
                }
            }
        }
    }, 0, period)
}

/**
 * Returns once execute is launched, not when it finishes. The launched work is not tied to the
 * caller's scope. It runs on the main thread (Retrofit's suspend calls don't block it), so its
 * results can be set on LiveData directly.
 */
internal suspend fun apiCall(
    execute: suspend () -> Unit,
    onNoInternet: () -> Unit,
    onException: (Exception) -> Unit
) {
    NetworkUtils.isInternetAvailable { isAvailable ->
        if (isAvailable) {
            GlobalScope.launch(Dispatchers.Main) {
                try {
                    // Any Exception thrown by execute goes to onException instead of propagating
                    // out of the launched coroutine.
                    execute.invoke()
                } catch (e: Exception) {
                    onException.invoke(e)
                }
            }
        } else {
            onNoInternet.invoke()
        }
    }
}

/**
 * Clicks the view only when the stored count for this campaign equals autoOpenCount and the
 * auto-popup flag is false. For example, with autoOpenCount 3 a count of 3 clicks and a count of 4
 * doesn't.
 */
internal fun View.performAutoClick(campaignChannel: BaseCampaignChannel) {
    if (SdkPreferenceUtil.getCampaignCount(campaignChannel.campaignId) == campaignChannel.autoOpenCount &&
        !SdkPreferenceUtil.getAutoPopupCampaignCount(campaignChannel.campaignId)
    )
        // performClick runs the view's click listener as if the user had tapped it.
        performClick()
}

/**
 * The cast is unchecked; filterIsInstance builds the whole matching list before checking that it
 * isn't empty.
 */
fun <R> Iterable<*>.containsInstanceOf(klass: Class<R>): Boolean = filterIsInstance(klass as Class<Any?>).isNotEmpty()

// falls back to 0 when no element is an instance of klass
fun <R> Iterable<*>.indexOfInstance(klass: Class<R>): Int = indexOfFirst(klass::isInstance).coerceAtLeast(0)

/**
 * Unknown banner types keep the current height.
 */
internal fun ImageView.bannerSize(bannerType: String) {
    var height = layoutParams.height
    when (bannerType) {
        "small_banner" -> height = ViewUtils.dpToPixel(this.context, 70f)
        "medium_banner" -> height = ViewUtils.dpToPixel(this.context, 130f)
        "large_banner" -> height = ViewUtils.dpToPixel(this.context, 194f)
    }
    // The new LinearLayout.LayoutParams carry only width and height, so margins or weight set
    // earlier are not kept.
    layoutParams = LinearLayout.LayoutParams(layoutParams.width, height)
}

/**
 * Same ratio rule as the ImageView version, and it also needs ConstraintLayout parent params.
 */
internal fun VideoView.setBannerRatio(bannerRatio: String) {
    val params = this.layoutParams as ConstraintLayout.LayoutParams
    params.dimensionRatio = "H,$bannerRatio"
    this.layoutParams = params
}

 /**
  * Same ratio rule as the ImageView version, and it also needs ConstraintLayout parent params.
  */
 fun YouTubePlayerView.setBannerRatio(bannerRatio: String) {
    val params = this.layoutParams as ConstraintLayout.LayoutParams
    params.dimensionRatio = "H,$bannerRatio"
    this.layoutParams = params
}

internal fun View.visible() {
    visibility = View.VISIBLE
}

internal fun View.gone() {
    visibility = View.GONE
}

/**
 * Unlike gone, this keeps the view's space in the layout.
 */
internal fun View.invisible() {
    visibility = View.INVISIBLE
}

internal fun LottieAnimationView.play() {
    visible()
    playAnimation()
}

internal fun LottieAnimationView.pause() {
    // This uses GONE rather than INVISIBLE, so a paused animation gives up its layout space.
    gone()
    pauseAnimation()
}

 /**
  * Replaces the first occurrence of atText with the drawable sized w by h pixels. For example,
  * with text "Pay with coin" and atText "coin", the span covers 9 to 13.
  */
 fun TextView.addImage(atText: String, imgSrc: Int, w: Int, h: Int) {
    val ssb = SpannableStringBuilder(this.text)
    val drawable = ContextCompat.getDrawable(context, imgSrc) ?: return
    // mutate gives this drawable its own state, so setBounds doesn't change other drawables loaded
    // from the same resource.
    drawable.mutate()
    drawable.setBounds(0, 0, w, h)
    // The span covers only the first match. If atText is absent, the text is left as it is.
    val index = text.indexOf(atText)
    if (index < 0) return
    ssb.setSpan(
        VerticalImageSpan(drawable),
        index,
        index + atText.length,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    setText(ssb, TextView.BufferType.SPANNABLE)
}

fun TextView.setLeftDrawable(leftDrawable: Int) {
    // Uses the drawable's intrinsic size and clears any top, right or bottom compound drawable.
    setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, leftDrawable), null, null, null)
}
fun Bundle.toMap(): Map<String, String?> {
    val map: MutableMap<String, String?> = HashMap()
    for (key in keySet()) {
        // Bundle.getString returns null for values that aren't Strings, so such keys map to null.
        map[key] = getString(key)
    }
    return map
}
