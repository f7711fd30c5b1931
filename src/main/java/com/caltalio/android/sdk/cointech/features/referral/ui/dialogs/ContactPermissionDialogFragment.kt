package com.caltalio.android.sdk.cointech.features.referral.ui.dialogs

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.caltalio.android.sdk.cointech.databinding.DialogFragmentContactPermissionSdkBinding

/**
 * Clicks are only forwarded to the listener. The dialog never dismisses itself, so the listener
 * has to close it. A dialog the fragment manager restores is built without a listener and takes
 * its host as one.
 */
class ContactPermissionDialogFragment(var listener: OnContactPermissionListener? = null) : DialogFragment() {
    lateinit var binding: DialogFragmentContactPermissionSdkBinding

    //region Private Functions
    private fun initViews() {
        binding.btnGrantPermission.setOnClickListener { onGrantPermissionClick(it) }
        binding.tvNotNow.setOnClickListener { onNotNowClick(it) }
    }

    //endregion
    //region On Click Actions
    private fun onGrantPermissionClick(view: View) {
        listener?.onGrantPermissionClicked()
    }

    private fun onNotNowClick(view: View) {
        listener?.onNotNowClicked()
    }
//endregion
    //region Fragment LifeCycle
    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = listener ?: context as? OnContactPermissionListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogFragmentContactPermissionSdkBinding.inflate(inflater)
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        initViews()
        return binding.root
    }

    //endregion
    interface OnContactPermissionListener {
        fun onGrantPermissionClicked()
        fun onNotNowClicked()
    }
}
