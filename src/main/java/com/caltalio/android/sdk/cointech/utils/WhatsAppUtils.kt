/*
 * Opens WhatsApp from an activity to start a chat with a number or to share text, links and
 * downloaded images. Every public entry point first calls isWhatsappInstalled. When WhatsApp is
 * missing, it shows a long toast from R.string.whatsapp_required instead. Chat and text shares
 * build a wa.me URL, URL-encode any message text as UTF-8, and send it as an ACTION_VIEW intent
 * pinned to the com.whatsapp package. Image shares that are not YouTube links take a different
 * path: Glide loads the URL, the bitmap is written to the app cache, and it is sent with
 * ACTION_SEND through a FileProvider URI.
 */
package com.caltalio.android.sdk.cointech.utils

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.widget.Toast

import androidx.core.content.FileProvider

import com.bumptech.glide.Glide
import com.caltalio.android.sdk.cointech.R

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import java.io.File
import java.io.FileOutputStream
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

/**
 * Holds no fields, so each call depends only on its arguments and the given activity.
 */
object WhatsAppUtils {
    /**
     * Asks the package manager for com.whatsapp. getPackageInfo throws NameNotFoundException when
     * no such package is visible, and that maps to false. Any other exception is not caught here.
     */
    fun isWhatsappInstalled(activity: Activity): Boolean {
        val packageManager: PackageManager = activity.packageManager
        val whatsappInstalled: Boolean = try {
            packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        return whatsappInstalled
    }

    fun openContact(activity: Activity, phoneNumber: String) {
        if (this.isWhatsappInstalled(activity)) {
            val whatsappIntent = Intent(Intent.ACTION_VIEW)
            val path = StringBuilder().apply {
                append("https://wa.me/")

                // Ten-digit numbers without a country code are taken as Indian numbers
                if (!phoneNumber.contains("+") && phoneNumber.length == 10) {
                    append("+91$phoneNumber")
                } else {
                    append(phoneNumber)
                }
            }.toString()

            // setPackage limits resolution to WhatsApp, so the wa.me link is handled by the app
            // rather than a browser.
            whatsappIntent.setPackage("com.whatsapp")
            whatsappIntent.data = Uri.parse(path)
            activity.startActivity(whatsappIntent)
        } else {
            Toast.makeText(
                activity,
                activity.getString(R.string.whatsapp_required),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * For type "video" the message is the bare URL. Any other type value gets the title, a blank
     * line, the localized listen prompt, a colon, another blank line and then the URL.
     */
    fun shareAudioVideoLinkTo(activity: Activity, title: String, url: String, type: String) {
        if (this.isWhatsappInstalled(activity)) {
            var link = url
            if (type != "video") {
                val sourceStringTest: CharSequence = title + "\n\n" +
                    activity.resources.getString(R.string.click_the_link_to_listen)
                        .toString() + ":\n\n" + url
                val spannableString = SpannableString(sourceStringTest)
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    title.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                link = spannableString.toString()
            }
            val whatsappIntent = Intent(Intent.ACTION_VIEW)
            // URLEncoder uses form encoding, so "a b\nc" becomes a+b%0Ac in the text parameter.
            val shareUrl = "https://wa.me/?text=" + URLEncoder.encode(link, "utf-8")
            whatsappIntent.setPackage("com.whatsapp")
            whatsappIntent.data = Uri.parse(shareUrl)
            activity.startActivity(whatsappIntent)
        } else {
            Toast.makeText(
                activity,
                activity.getString(R.string.whatsapp_required),
                Toast.LENGTH_LONG
            ).show()
        }

    }

    fun shareImageVideoLinkTo(
        activity: Activity,
        title: String,
        sub_title: String,
        url: String
    ) {
        if (this.isWhatsappInstalled(activity)) {
            // The asterisks are WhatsApp's own bold markup, so the title shows bold in the chat
            // text itself.
            val imageStringFirst: CharSequence = "*$title*"
            val imageStringSecond: CharSequence = "\n\n$sub_title:\n\n$url"
            val imageString: CharSequence = "$imageStringFirst$imageStringSecond"
            val spannableString = SpannableString(imageString)
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                imageStringFirst.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            val media = spannableString.toString()

            if (url.contains("youtube.com/") || url.contains("youtu.be/")) {
                val whatsappIntent = Intent(Intent.ACTION_VIEW)
                val shareUrl = "https://wa.me/?text=" + URLEncoder.encode(
                    "$imageStringFirst$imageStringSecond",
                    "utf-8"
                )
                whatsappIntent.setPackage("com.whatsapp")
                whatsappIntent.data = Uri.parse(shareUrl)
                activity.startActivity(whatsappIntent)
            } else {
                // Glide.with(activity) ties the load to the activity's lifecycle, so if the
                // activity is destroyed first, onResourceReady is not delivered and nothing is
                // shared. A failed load reaches CustomTarget's default onLoadFailed, which is
                // empty, so the user sees no message.
                Glide.with(activity).asBitmap().load(url)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            try {
                                val cachePath = File(activity.cacheDir, "images")
                                cachePath.mkdirs()
                                val stream =
                                    FileOutputStream("$cachePath/image.png") // overwrites this image every time
                                // PNG is lossless, so the quality value 100 has no effect.
                                resource.compress(Bitmap.CompressFormat.PNG, 100, stream)
                                stream.close()

                                val imageFile = File(cachePath, "image.png")
                                // The authority is the package name plus .cacheImageFileProvider.
                                // getUriForFile throws unless a FileProvider is registered under
                                // exactly that authority with a path covering the images folder.
                                // That exception lands in the catch below.
                                val imageUri: Uri = FileProvider.getUriForFile(
                                    activity,
                                    activity.applicationContext
                                        .packageName + ".cacheImageFileProvider", imageFile
                                )

                                // Sending Intent to Whatsapp
                                val whatsappIntent =
                                    Intent(Intent.ACTION_SEND)
                                whatsappIntent.setPackage("com.whatsapp")
                                whatsappIntent.putExtra(
                                    Intent.EXTRA_STREAM,
                                    imageUri
                                )
                                whatsappIntent.putExtra(
                                    Intent.EXTRA_TEXT,
                                    imageString.toString()
                                )
                                whatsappIntent.type = "image/*"
                                activity.startActivity(whatsappIntent)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        // Nothing needs releasing, because the bitmap is written to disk inside
                        // onResourceReady and not kept.
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
            }
        } else {
            Toast.makeText(
                activity,
                activity.getString(R.string.whatsapp_required),
                Toast.LENGTH_LONG
            ).show()
        }

    }

    /**
     * Kotlin string templates render null as the word null. For example, a null source with the
     * link "x" yields the text "\nnull:\nx".
     */
    fun shareLink(activity: Activity, title: String?, source: String?, link: String?) {
        if (this.isWhatsappInstalled(activity)) {
            val sourceStringFirst: CharSequence = ""
            val sourceStringSecond: CharSequence = "\n$source:\n$link"
            val sourceStringTest: CharSequence = "$sourceStringFirst$sourceStringSecond"
            val source_str = sourceStringTest.toString()
            val whatsappIntent = Intent(Intent.ACTION_VIEW)
            val url = "https://wa.me/?text=" + URLEncoder.encode(source_str, "utf-8")
            whatsappIntent.setPackage("com.whatsapp")
            whatsappIntent.data = Uri.parse(url)
            activity.startActivity(whatsappIntent)
        } else {
            Toast.makeText(
                activity,
                activity.getString(R.string.whatsapp_required),
                Toast.LENGTH_LONG
            ).show()
        }

    }

    @Throws(UnsupportedEncodingException::class)
    fun shareTextTo(activity: Activity, phoneNumber: String, extraString: String) {
        if (this.isWhatsappInstalled(activity)) {
            val whatsappIntent = Intent(Intent.ACTION_VIEW)
            var link =
                StringBuilder().append("https://wa.me/").append(
                    if (!phoneNumber.contains("+") && phoneNumber.length == 10
                    ) "+91$phoneNumber" else phoneNumber
                ).append("?text=").toString()

            link += URLEncoder.encode(extraString, "utf-8")

            whatsappIntent.setPackage("com.whatsapp")
            whatsappIntent.data = Uri.parse(link)
            activity.startActivity(whatsappIntent)
        } else {
            Toast.makeText(
                activity,
                activity.getString(R.string.whatsapp_required),
                Toast.LENGTH_LONG
            ).show()
        }

    }
}
