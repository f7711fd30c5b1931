/*
 * Stateless view helpers for snackbars, drawable tinting, dp conversion, the keyboard, an image
 * file path, bitmap download and showing campaign media. The first two snackbar overloads dismiss
 * through onSnackbarAction0/1, and the one taking maxLines first passes its bar to
 * changeMaxLinesInSnackbar. loadImageOrVideo chooses between video playback and banner loading and
 * builds a YouTube thumbnail through ViewUtils when needed.
 */
package com.caltalio.android.sdk.cointech.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import com.caltalio.android.sdk.cointech.features.data.vo.BaseCampaignChannel
import com.caltalio.android.sdk.cointech.network.ExecuteApiCall
import com.google.android.material.snackbar.Snackbar
import com.caltalio.android.sdk.cointech.R
import androidx.core.content.ContextCompat
import com.bumptech.glide.request.RequestListener
import timber.log.Timber
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

object ViewUtilities {

    /**
     * Finds the message TextView inside the snackbar's own view by R.id.snackbar_text and sets its
     * line limit, so longer messages can wrap.
     */
    @JvmStatic
    private fun changeMaxLinesInSnackbar(snackbar: Snackbar, maxLines: Int) {
        val snackbarView = snackbar.view
        val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
        textView.maxLines = maxLines
    }

    @JvmStatic
    fun showEditTextError(editText: EditText, error: String?) {
        // Passing null clears any error shown on the field, and focus still moves to it.
        editText.error = error
        editText.requestFocus()
    }

    @JvmStatic
    fun convertDpToPixels(i: Int, context: Context): Float {
        // Example: 16 dp on a screen with density 2.0 returns 32f; the result is not rounded.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            i.toFloat(),
            context.resources.displayMetrics
        )
    }

    @JvmStatic
    fun setTextViewDrawableColor(textView: TextView, color: Int) {
        // compoundDrawables holds four slots (left, top, right, bottom), and empty slots are null
        // and skipped; color must be a color resource id, because it is resolved through
        // ContextCompat.getColor.
        for (drawable in textView.compoundDrawables) {
            if (drawable != null) {
                drawable.colorFilter = PorterDuffColorFilter(
                    ContextCompat.getColor(textView.context, color),
                    PorterDuff.Mode.SRC_IN
                )
            }
        }
    }

    @JvmStatic
    fun showSnackbar(layout: View, message: String?, longDuration: Boolean) {
        if (longDuration) {
            // -2 is Snackbar.LENGTH_INDEFINITE, so the bar stays until OK dismisses it; a null
            // message throws here.
            val snackbar = Snackbar.make(layout, message!!, -2)
            snackbar.setAction("OK") { view ->
                onSnackbarAction0(
                    snackbar,
                    view
                )
            }
            snackbar.show()
        } else {
            // 0 is Snackbar.LENGTH_LONG, and with no action this bar times out on its own.
            Snackbar.make(layout, message!!, 0).show()
        }
    }

    @JvmStatic
    fun showSnackbar(
        layout: View,
        message: String?,
        longDuration: Boolean,
        maxLines: Int
    ) {
        if (longDuration) {
            val snackbar = Snackbar.make(layout, message!!, -2)
            // The line limit is set before show(), so it already holds when the bar first appears.
            changeMaxLinesInSnackbar(snackbar, maxLines)
            snackbar.setAction("OK") { view ->
                onSnackbarAction1(
                    snackbar,
                    view
                )
            }
            snackbar.show()
        } else {
            val snackbar = Snackbar.make(layout, message!!, 0)
            changeMaxLinesInSnackbar(snackbar, maxLines)
            snackbar.show()
        }
    }

    @JvmStatic
    fun showSnackbar(
        layout: View?,
        message: String?,
        actionText: String?,
        listener: View.OnClickListener?
    ): Snackbar {
        // Null layout or message throws; the bar is indefinite and is returned so the caller can
        // dismiss it later.
        val snack = Snackbar.make(layout!!, message!!, -2)
        snack.setAction(actionText, listener)
        snack.show()
        return snack
    }

    @JvmStatic
    val refreshAnimation: Animation
        get() {
            // Pivots at 0.5 of the view's own size, which is its centre; repeatCount 5 gives six
            // turns of one second each, and fillAfter keeps the final angle. Each read builds a
            // new animation.
            val rotate = RotateAnimation(
                0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            rotate.repeatCount = 5
            rotate.duration = 1000
            rotate.fillAfter = true
            return rotate
        }

    @JvmStatic
    fun hideKeyboard(view: View) {
        val imm = view.context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the view's window token, so the view must be attached to the window that owns the
        // keyboard.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun createImageFile(context: Context): String {
        val folder = context.filesDir
        // Only builds a path and creates nothing on disk; every call returns the same image.png
        // under the internal files directory.
        val newFile = File(
            java.lang.StringBuilder()
                .append(folder?.absolutePath)
                .append("/image.png").toString()
        )
        return newFile.absolutePath
    }


    @JvmStatic
    fun getBitmapFromURL(urlPath: String?): Bitmap? {
        var bitmap: Bitmap? = null
        var `is`: InputStream? = null
        try {
            val url = URL(urlPath)
            val connection = url.openConnection() as HttpURLConnection
            connection.doInput = true
            connection.connect()
            `is` = connection.inputStream
            bitmap = BitmapFactory.decodeStream(`is`)
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // Runs after success or failure; a close error is logged and the bitmap already read
            // is still returned.
            try {
                `is`?.close()
            } catch (e: IOException) {
                Timber.e(e)
            }
        }
        return bitmap
    }

    fun loadImageOrVideo(
        imageView: ImageView,
        videoViews: VideoView?,
        contentString: String,
        listerner: RequestListener<Drawable>? = null,
        campaignChannel: BaseCampaignChannel
    ) {
        // The check is a plain substring test anywhere in the string, so "clip.mp4?x=1" also takes
        // the video path.
        if (videoViews != null && (contentString.contains(".mp4") || contentString.contains(".webm"))) {
            imageView.invisible()
            videoViews?.let { it.visible() }

            val videoUri = Uri.parse(contentString)

            videoViews?.setVideoURI(videoUri)
            // Looping, start and the impression call all wait for the prepared callback, so an
            // impression is sent only once the video is ready to play.
            videoViews?.setOnPreparedListener {
                it.isLooping = true
                videoViews?.start()
                ExecuteApiCall.sendCampaignImpressions(campaignChannel)
            }
        } else {
            videoViews?.let { it.gone() }
            imageView.visible()
            // Example: empty content with type "video" and a clickUrl holding query v=abc123 loads
            // the thumbnail for id abc123; any other type passes the empty string on to
            // loadBanner.
            if (contentString.isEmpty() && (campaignChannel.type == "video" || campaignChannel.type == "popup_share"))
                imageView.loadBanner(
                    ViewUtils.getYoutubeThumbnail(
                        ViewUtils.getVideoId(
                            campaignChannel.clickUrl
                        )
                    ),
                    requestListener = listerner, campaignChannel = campaignChannel,
                )
            else
                imageView.loadBanner(
                    contentString,
                    requestListener = listerner,
                    campaignChannel = campaignChannel,
                )
        }
    }

    @JvmStatic
    fun onSnackbarAction0(snackbar: Snackbar, view: View) {
        snackbar.dismiss()
    }

    @JvmStatic
    fun onSnackbarAction1(snackbar: Snackbar, view: View) {
        snackbar.dismiss()
    }
}
