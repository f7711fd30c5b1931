/*
 * Provides stateless helpers for the referral screens: soft-keyboard and dialog handling, spinner
 * and toast views, contact-permission checks, WhatsApp sharing and YouTube video handling. The
 * three READ_CONTACTS helpers work as a sequence: check permissionGiven, optionally explain when
 * shouldShowRationale is true, then call requestPermission. sendMessageOverWhatsapp calls
 * isAppInstalled before it builds its intent.
 */
package com.caltalio.android.sdk.cointech.features.referral.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.databinding.LayoutCustomErrorToastSdkBinding
import com.caltalio.android.sdk.cointech.features.data.vo.BaseCampaignChannel
import com.caltalio.android.sdk.cointech.features.ui.customdialog.YoutubeVideoDialog
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

object ReferAndEarnViewUtils {

    @JvmStatic
    fun hideKeyboard(view: View) {
        // The view must be attached so that its window token identifies the window whose input
        // method gets closed.
        val inputMethodManager = view.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun getAlertDialogWithProgressBar(message: String?, context: Context?): AlertDialog {
        // Inflated without a parent, so the dialog supplies the layout; context must be non-null
        // despite its nullable type, because both this call and the !! below depend on it.
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_progressbar_sdk, null, false)
        (dialogView.findViewById<View>(R.id.loading_tv) as TextView).text = message
        return AlertDialog.Builder(context!!).setView(dialogView).apply {
            // The dialog cannot be dismissed by back press or outside touch, so the caller must
            // dismiss it itself.
            setCancelable(false)
        }.create()
    }

    @JvmStatic
    fun isAppInstalled(context: Context, packageName: String?): Boolean {
        val pm = context.packageManager
        return try {
            // Any package info found means the app is installed; NameNotFoundException means it is
            // not, while a null packageName fails at !! and is not caught.
            pm.getPackageInfo(packageName!!, PackageManager.GET_ACTIVITIES)
            true
        } catch (ex: PackageManager.NameNotFoundException) {
            false
        }
    }

    fun openYoutubeVideo(
        activity: FragmentActivity,
        baseCampaignChannel: BaseCampaignChannel? = null,
        youtubeUrl: String?
    ) {
        try {

            // A null URL creates no dialog, so nothing is shown.
            val newFragment = youtubeUrl?.let { YoutubeVideoDialog.newInstance(it, baseCampaignChannel) }
            // The user cannot dismiss the video dialog by back press or outside touch.
            newFragment?.isCancelable = false
            newFragment?.show(activity.supportFragmentManager, "youtube")

        } catch (e: Exception) {
        }
    }

    fun getVideoId(videoUrl: String?): String {
        videoUrl?.let {
            val uri = Uri.parse(it)
            if (it.contains("youtube.com/")) {
                return uri.getQueryParameter("v") ?: it
            } else if (it.contains("youtu.be/")) {
                if (uri.pathSegments != null && uri.pathSegments.size > 0) {
                    return uri.pathSegments[0]
                }
            }
        }
        // Other URLs come back unchanged, and a null input returns the text "null".
        return videoUrl.toString()
    }


    @JvmStatic
    fun permissionGiven(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.READ_CONTACTS
        ) ==
                PackageManager.PERMISSION_GRANTED
    }

    /**
     * True only after the user has denied the permission once without choosing not to be asked
     * again.
     */
    fun shouldShowRationale(activity: Activity): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(
            activity,
            Manifest.permission.READ_CONTACTS
        )
    }

    @JvmStatic
    fun requestPermission(activity: Activity, requestCode: Int) {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.READ_CONTACTS),
            requestCode
        )
    }

    @JvmStatic
    fun sendMessageOverWhatsapp(context: Context, toNumber: String, message: String?) {
        if (isAppInstalled(context, "com.whatsapp")) {
            // Only plus signs and spaces are removed, so "+91 98765 43210" becomes "919876543210"
            // and keeps its 12 digits, while "98765 43210" becomes "9876543210" and gets 91
            // prepended below.
            var number = toNumber.replace("+", "").replace(" ", "")
            if (number.length == 10)
                number = "91$number"
            // The action is reset to ACTION_SEND below, so the intent that is sent carries
            // ACTION_SEND; the jid extra names the recipient chat and EXTRA_TEXT holds the
            // message.
            val sendIntent = Intent(Intent.ACTION_MAIN)
            sendIntent.putExtra("jid", "$number@s.whatsapp.net")
            sendIntent.putExtra(Intent.EXTRA_TEXT, message)
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.setPackage("com.whatsapp")
            sendIntent.type = "text/plain"
            context.startActivity(sendIntent)
        } else
            Toast.makeText(context, "Whatsapp not found!", Toast.LENGTH_SHORT).show()
    }


    fun errorToast(context: Context, title: String, subTitle: String) {
        // Builds a toast with a custom view, shown for LENGTH_LONG at the bottom center with no
        // offset.
        val toast = Toast(context)
        val binding = LayoutCustomErrorToastSdkBinding.inflate(LayoutInflater.from(context))
        binding.tvTitle.text = title
        binding.tvSubTitle.text = subTitle
        toast.view = binding.root
        toast.setGravity(Gravity.BOTTOM or Gravity.CENTER, 0, 0)
        toast.duration = Toast.LENGTH_LONG
        toast.show()
    }

    fun getProgressBar(context: Context?): CircularProgressDrawable {
        // context must be non-null; the stroke width and radius are in pixels, and start() begins
        // the spin at once, so the drawable animates as soon as a view shows it.
        return CircularProgressDrawable(context!!).apply {
            strokeWidth = 5f
            centerRadius = 50f
            invalidateSelf()
            start()
        }
    }

}
