/*
 * Companion helpers for dp/pixel rounding, rendering HTML with inline images, reading YouTube ids
 * and thumbnails, and logging events. drawableMap is shared mutable state that fromHtml reads by
 * default, so it has to be filled before rendering HTML with images. getVideoId's result feeds
 * getYoutubeThumbnail.
 */
package com.caltalio.android.sdk.cointech.utils

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import com.caltalio.android.sdk.cointech.CointechSdk
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import java.util.Calendar

class ViewUtils {
    companion object {
        var drawableMap: Map<String, Int> = LinkedHashMap()
        fun dpToPixel(context: Context, dp: Float): Int {
            // Adding 0.5 before truncating rounds positive values: 3 dp at density 1.5 gives
            // 4.5+0.5 = 5.
            return (dp* context.resources.displayMetrics.density + 0.5f).toInt()
        }

        fun pixelToDp(context: Context, pixel: Float): Int{
            // Example: 5 px at density 1.5 gives 3.33+0.5 = 3.83, which truncates to 3.
            return (pixel / context.resources.displayMetrics.density + 0.5f).toInt()
        }

        fun fromHtml(
            resources: Resources,
            htmlText: String,
            drawableMap: Map<String, Int> = this.drawableMap,
            aspectRatio: Float = 1.5f
        ): Spanned {
            val htmlImage = Html.ImageGetter { imgSrc ->
                val drawableName = imgSrc.substringAfterLast("/")
                // Only the last path segment of the img src is looked up, so "a/b/star" finds
                // "star"; unknown names get a transparent system drawable.
                val resourceId = drawableMap[drawableName] ?: android.R.drawable.screen_background_light_transparent

                val drawable = ResourcesCompat.getDrawable(resources, resourceId, null)

                // Shift the image vertically and scale it down by the aspect ratio
                val marginTop = -50
                val offset = 33
                // At the default 1.5 this is 49.5-50 = -0.5, so top becomes 0; at 1.0 it is -17,
                // moving the image up.
                val baseline = offset * aspectRatio + marginTop
                drawable?.setBounds(
                    0,
                    baseline.toInt(),
                    (drawable.intrinsicWidth / aspectRatio).toInt(),
                    (drawable.intrinsicHeight / aspectRatio).toInt()
                )
                drawable
            }

            // Flag 0 is HtmlCompat.FROM_HTML_MODE_LEGACY; older releases use Html.fromHtml, which
            // takes no flags.
            val spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                HtmlCompat.fromHtml(htmlText, 0, htmlImage, null)
            } else {
                Html.fromHtml(htmlText, htmlImage, null)
            }
            return spanned
        }


         /**
          * Returns "" for null, for unknown hosts, or when no id is found; for youtube.com it uses
          * the last segment of shorts links and otherwise the v query parameter, and for youtu.be
          * the first path segment.
          */
         fun getVideoId(youtubeVideoUrl: String?): String {
             var videoId = ""
             youtubeVideoUrl?.let { url ->
                 val uri = Uri.parse(url)
                 when{
                     url.contains("youtube.com/") -> {videoId = if(url.contains("shorts/")){
                         uri.lastPathSegment.toString()
                     }else{
                         uri.getQueryParameter("v")?: ""
                     }  }
                     url.contains("youtu.be/") -> {if (uri.pathSegments != null && uri.pathSegments.size > 0) {
                         videoId = uri.pathSegments[0]
                     }}
                 }
             }
            return videoId
        }

        fun getYoutubeThumbnail(videoId:String):String{
            return "https://img.youtube.com/vi/${videoId}/0.jpg"
        }

        fun logEvent(context: Context, eventName:String, map: Map<String, Any?>?){
            // Logs nothing unless the host package name contains the hard-coded marker.
            if (!context.packageName.contains("kisaandiary")) return

            Analytics.logEventMap(eventName, map)
            CleverTap.logEvent(eventName, context, map)
        }

        fun logVideoAnalytics(startTime: Long, videoId: String){
            if(startTime > 0) {
                val endTime = Calendar.getInstance().timeInMillis
                // startTime must be epoch milliseconds; integer division keeps whole seconds, so
                // 10000 to 75500 gives 65.
                val duration = (endTime - startTime)/1000
                val bundle = Bundle()
                bundle.putLong("watch_time", duration)
                bundle.putString("video_url", videoId)
                CointechSdk.tagEvent(bundle, "video_campaign_play")
            }
        }
    }
}
