/*
 * A full-screen congratulations dialog that inflates its data-bound layout when created and
 * reports a tap anywhere on its container through the callback passed in; back press cannot
 * dismiss it, so closing it is left to that callback.
 */
package com.caltalio.android.sdk.cointech.features.wallet.ui.dialog

import android.view.View
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil

import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.databinding.DialogCongratsSdkBinding

class OfferSuccessDialog(context: Context, private val onDialogClicked: () -> Unit) :
    AlertDialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {

    private lateinit var binding: DialogCongratsSdkBinding

    private fun initViews() {
        binding.containerCongratsDialog.setOnClickListener {
            onDialogClicked()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before initViews, which reads the container view from it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_congrats_sdk, null, false)
        setContentView(binding.root)
        setCancelable(false)
        initViews()
    }

    // Static form reached by app.ui.ActionClickListener.
    companion object {
        @JvmStatic
        fun onDialogClick(dialog: OfferSuccessDialog, view: View) = dialog.onDialogClicked()
    }
}
