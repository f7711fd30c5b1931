/*
 * Builds and immediately handles an exit prompt. The constructor sets up a bottom-aligned dialog
 * at full width and half the screen height, then fills it from the first back-press channel. If
 * that channel is visible the dialog is shown, where Cancel only dismisses and Exit dismisses and
 * also finishes the activity. Otherwise, or if no channel exists, the activity finishes at once.
 */
package com.caltalio.android.sdk.cointech.features.ui.customdialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.features.data.vo.BaseCampaignChannel
import com.caltalio.android.sdk.cointech.utils.loadBanner

class ShowExitDialog(
    var activity: Activity,
    private val dialogChannelList: List<BaseCampaignChannel>

) {
    private var dialog: Dialog = Dialog(activity)

    private lateinit var cancelBtn: Button
    private lateinit var exitBtn: Button
    private lateinit var textTitle: TextView
    private lateinit var dialogImage: ImageView

    init {
        dialog.setContentView(R.layout.dialog_exit_sdk)
        // With cancel off, back presses and outside taps cannot close it; only the two buttons
        // can.
        dialog.setCancelable(false)

        cancelBtn = dialog.findViewById(R.id.cancel_btn)
        exitBtn = dialog.findViewById(R.id.exit_btn)
        textTitle = dialog.findViewById(R.id.text_title)
        dialogImage = dialog.findViewById(R.id.dialog_image)


        //to adjust dialog UI for soft input keyboard
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)


        //to set layout to bottom of screen
        val window = dialog.window
        val windowLayoutParams = window?.attributes
        windowLayoutParams?.gravity = Gravity.BOTTOM
        // Writing the attributes back is what applies the BOTTOM gravity to the window.
        dialog.window?.attributes = windowLayoutParams


        //to set the dialog to full screen width and half the screen height
        val width = dialog.context.resources.displayMetrics.widthPixels
        val height = dialog.context.resources.displayMetrics.heightPixels
        // For example, a 1080 x 2400 pixel display gives a 1080 x 1200 window.
        dialog.window?.setLayout(width, height / 2)


        //to make the outer content of dialog background transparent
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        showExitDialog(dialogChannelList)

    }

    private fun showExitDialog(
        channelDetailList: List<BaseCampaignChannel>
    ) {
        val channelDetails =  BaseCampaignChannel.getBackPressChannel(channelDetailList)

        if (!channelDetails.isNullOrEmpty()) {

            val imagePressMain = channelDetails[0]

            textTitle.text = imagePressMain.title.toString()

            dialogImage.loadBanner(
                imagePressMain.imageUrl.toString(), campaignChannel = imagePressMain
            )
            // visible!! throws if the flag is null; false finishes the activity without ever
            // showing the dialog.
            if (imagePressMain.visible!!) {
                dialog.show()
            } else {
                activity.finish()
            }

            cancelBtn.setOnClickListener {
                dialog.dismiss()
            }
            exitBtn.setOnClickListener {
                dialog.dismiss()
                // Dismissing first closes the dialog window before its owning activity finishes.
                activity.finish()
            }
        } else {
            activity.finish()
        }
    }
}
