/*
 * Shows a non-cancelable loading dialog on a transparent window, with companion helpers to show or
 * hide it. showDialog adds the given instance under its class name as tag only when no fragment
 * with that tag exists, so repeated calls keep at most one on screen. hideDialog dismisses only
 * while the instance is added.
 */
package com.caltalio.android.sdk.cointech.features.referral.ui.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.caltalio.android.sdk.cointech.databinding.DialogLoadingMapsDialogSdkBinding

class LoadingProgressDialogFragment : DialogFragment() {
    lateinit var binding: DialogLoadingMapsDialogSdkBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogLoadingMapsDialogSdkBinding.inflate(inflater)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back press and outside taps cannot close it; only hideDialog or dismiss does.
        setCancelable(false)
        return binding.root
    }

    companion object {
        fun hideDialog(loadingMapsDialogFragment: LoadingProgressDialogFragment) {
            if (loadingMapsDialogFragment.isAdded)
                loadingMapsDialogFragment.dismiss()
        }

        fun showDialog(loadingMapsDialogFragment: LoadingProgressDialogFragment, fragmentManager: FragmentManager) {
            // Runs queued commits first so that a show issued moments ago is found by the tag
            // lookup below.
            fragmentManager.executePendingTransactions()
            if (fragmentManager.findFragmentByTag(LoadingProgressDialogFragment::class.java.name) == null) {
                loadingMapsDialogFragment.show(
                    fragmentManager,
                    LoadingProgressDialogFragment::class.java.name)
            }
        }
    }
}
