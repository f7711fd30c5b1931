/*
 * Asks a yes/no question with a fixed camera-access message and reports the answer to the parent
 * fragment, together with the string array given to newInstance. The array travels in the
 * arguments, so a recreated dialog still has it. The parent fragment must implement Listener,
 * because both buttons cast to it.
 */
package com.caltalio.android.sdk.cointech.features.ui.customdialog

import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.caltalio.android.sdk.cointech.R

class ConfirmationDialogFragment : DialogFragment() {

    companion object {

        private const val ARG_RESOURCES = "resources"

        fun newInstance(resources: Array<String>): ConfirmationDialogFragment {
            val fragment = ConfirmationDialogFragment()
            val args = Bundle()
            args.putStringArray(ARG_RESOURCES, resources)
            fragment.arguments = args
            return fragment
        }
    }

    interface Listener {
        fun onConfirmation(confirmed: Boolean, resources: Array<String?>)
    }

    private fun onNegativeClicked(resources: Array<String?>, di: DialogInterface, i: Int) {
        (parentFragment as ConfirmationDialogFragment.Listener)
            .onConfirmation(false, resources)
    }

    private fun onPositiveClicked(resources: Array<String?>, di: DialogInterface, i: Int) {
        (parentFragment as ConfirmationDialogFragment.Listener)
            .onConfirmation(true, resources)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        // The stored array is read back with nullable elements to match Listener.onConfirmation;
        // missing arguments make this non-null cast throw.
        val resources = arguments?.getStringArray(ARG_RESOURCES) as Array<String?>

        return AlertDialog.Builder(requireActivity())
            .setMessage(getString(R.string.grant_camera_access))
            .setNegativeButton(R.string.btn_no) { di, i -> onNegativeClicked(resources, di, i) }
            .setPositiveButton(R.string.btn_yes) { di, i -> onPositiveClicked(resources, di, i) }
            .create()
    }
}
