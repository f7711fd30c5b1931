/*
 * A full-screen, non-cancelable congratulations dialog that inflates its data-bound layout on
 * creation and sends taps on both its close icon and its done button to the same callback, leaving
 * dismissal to the caller.
 */
package com.caltalio.android.sdk.cointech.features.wallet.ui.dialog

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil

import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.databinding.DialogCongratsSmsSdkBinding

class OfferSuccessSMSDialog(context: Context, private val onDialogClicked: () -> Unit) :
    AlertDialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {

    private lateinit var binding: DialogCongratsSmsSdkBinding

    private fun initViews() {
        binding.ivClose.setOnClickListener {
            onDialogClicked()
        }
        binding.btnDone.setOnClickListener {
            onDialogClicked()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_congrats_sms_sdk, null, false)
        setContentView(binding.root)
        setCancelable(false)
        // Runs last because the listeners are set on views from the binding assigned just above.
        initViews()
    }
}
