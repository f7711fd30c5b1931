package com.caltalio.android.sdk.cointech.features.wallet.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Window

import com.caltalio.android.sdk.cointech.R

/**
 * Custom utilities for showing progress dialog.
 *
 */
class CustomProgressDialog {

    /**
     * Each showProgress call replaces this reference, so hideProgress only reaches the most
     * recently shown dialog.
     */
    private var mDialog: Dialog? = null

    /**
     * It shows a loading dialog. The cancelable flag is applied both to back press and to
     * touches outside the dialog; the message is not displayed.
     */
    fun showProgress(context: Context, isCancelable: Boolean, canceledOnTouchOutside: Boolean = false, message: String = "") {

        mDialog?.dismiss()
        mDialog = Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.custom_dialog_loading_sdk)
            setCancelable(isCancelable)
            setCanceledOnTouchOutside(isCancelable)
            show()
        }
    }

    /**
     * It closes the already opened progress dialog.
     */
    fun hideProgress() {
        // Dismisses only a showing dialog, then drops the reference so repeated calls do nothing.
        if (mDialog != null && isShowing()) {
            mDialog?.dismiss()
            mDialog = null
        }
    }

    /**
     * Returns true if 'Dialog mDialog' not null and isShowing
     */
    fun isShowing(): Boolean = mDialog?.isShowing?:false
}
