/*
 * Extension helpers for TextView and ImageView. One draws an image over a matching piece of text
 * through a span. The others load images through Glide, with a placeholder or with optional
 * callbacks for failure, GIFs, GIF end and still drawables.
 */
package com.caltalio.android.sdk.cointech.features.referral.utils

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.Animatable2Compat

import com.bumptech.glide.Glide
import com.bumptech.glide.TransitionOptions
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

fun TextView.addImage(atText: String, @DrawableRes imgRes: Int, imgWidth: Int, imgHeight: Int) {
    val ssb = SpannableStringBuilder(this.text)
    // Returns without change when the resource gives no drawable or, below, when atText is absent
    // from the text.
    val drawable = ContextCompat.getDrawable(this.context, imgRes) ?: return
    drawable.mutate()
    drawable.setBounds(0, 0, imgWidth, imgHeight)
    // Only the first match is used; for the text "Earn coins" and atText "coins", the span covers
    // 5 to 10.
    val align = this.text.indexOf(atText)
    if (align < 0) return
    val span = VerticalImageSpan(drawable)
    ssb.setSpan(span, align, align + atText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    this.setText(ssb, TextView.BufferType.SPANNABLE)
}

fun ImageView.load(url: String?) {
    Glide.with(context)
        .load(url)
        .placeholder(ReferAndEarnViewUtils.getProgressBar(context))
        .into(this)
}

fun ImageView.loadAsset(
    url: String?,
    transitionOptions: TransitionOptions<*, in Drawable>? = null,
    onGifReady: ((GifDrawable) -> Unit)? = null,
    onAnimationFinished: (() -> Unit)? = null,
    onDrawableReady: ((Drawable) -> Unit)? = null,
    onFailed: ((GlideException?) -> Unit)? = null
) {
    // Glide.with(this) ties the request to the lifecycle of the view's host.
    Glide.with(this)
        .load(url)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                onFailed?.invoke(e)
                // Returning false lets Glide go on with its normal failure handling for the
                // target.
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                if (resource is GifDrawable) {
                    onGifReady?.invoke(resource)
                    // onAnimationFinished runs when the GIF animation ends and is never called for
                    // still images.
                    resource.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                        override fun onAnimationEnd(drawable: Drawable) {
                            onAnimationFinished?.invoke()
                        }
                    })
                    return false
                }
                // Only non-GIF drawables reach here, so a caller gets either onGifReady or
                // onDrawableReady, never both.
                onDrawableReady?.invoke(resource)
                // Returning false lets Glide still put the resource into the ImageView.
                return false
            }
        })
        .apply { if (transitionOptions != null) transition(transitionOptions) }
        .into(this)
}

fun ImageView.load(resId: Int) {
    Glide.with(context).load(resId).placeholder(ReferAndEarnViewUtils.getProgressBar(context)).into(this)
}
