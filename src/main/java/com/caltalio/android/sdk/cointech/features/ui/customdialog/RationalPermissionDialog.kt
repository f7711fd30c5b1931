/*
 * Shows a non-cancelable permission rationale with an icon and explanation text. It reports the
 * user's choice through the callback as the dialog plus true for the positive button or false for
 * the negative one. The binding is created in onCreate and only then wired by initView.
 */
package com.caltalio.android.sdk.cointech.features.ui.customdialog

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.databinding.DialogRationalPermissionSdkBinding

/**
 * This is the rational dialog for permissions
 */
class RationalPermissionDialog(
    contextA: Context,
    private val explanation: String,
    private val permissionIcon: Drawable?,
    private val rationalDialogListener: (DialogInterface, Boolean) -> Unit
) : AlertDialog(contextA, R.style.CustomAlertDialog) {
    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogRationalPermissionSdkBinding
    private fun initView() {
        // Neither button dismisses the dialog; the callback gets the DialogInterface and must
        // dismiss it.
        this.setCancelable(false)

        binding.tvPositive.setOnClickListener {
            rationalDialogListener(this, true)
        }
        binding.tvNegative.setOnClickListener {
            rationalDialogListener(this, false)
        }
        binding.permissionIcon.setImageDrawable(permissionIcon)
        binding.tvExplanation.text = explanation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_rational_permission_sdk,
            null,
            false
        )
        setContentView(binding.root)
        initView()
    }
}
