/*
 * Shows a single image banner from imageUrl in a non-cancelable AlertDialog, with a progress bar
 * while the image loads. The dialog closes through its close icon. When isDial is true, tapping
 * the banner also dismisses the dialog and opens the dial pad for number.
 */
package com.caltalio.android.sdk.cointech.features.ui.customdialog

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.databinding.DialogImageSdkBinding
import com.caltalio.android.sdk.cointech.utils.getProgressBar
import com.caltalio.android.sdk.cointech.utils.loadImage
import com.caltalio.android.sdk.cointech.utils.openDialPad

class ImageDialog(
    ctx: Context,
    private val imageUrl: String,
    private val isDial: Boolean = false,
    val number: String? = null
) : AlertDialog(ctx) {

    private lateinit var binding: DialogImageSdkBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_image_sdk,
            null,
            false
        )
        setContentView(binding.root)
        // With cancelable false and no onBackPressed override, the back key does not close this
        // dialog.
        setCancelable(false)

        binding.ivClose.setOnClickListener { view -> onCloseClick(view) }
        // Without isDial, the banner has no click listener and ignores taps.
        if (isDial) {
            binding.ivBanner.setOnClickListener { view -> onDialClick(view) }
        }
        binding.ivBanner.loadImage(imageUrl, getProgressBar(context))
    }

    // region Listeners
    private fun onDialClick(view: View) {
        // The dialog is dismissed first; if number is null, the tap only closes it and no dial pad
        // opens.
        dismiss()
        number?.let { number ->
            openDialPad(context, number)
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }
}
