/*
 * Presents a campaign as a modal AlertDialog with an image, an HTML title and a column of
 * call-to-action rows built at runtime from campaign.cta. All views are created in onCreate. Each
 * cta item whose viewType is "text" becomes a black TextView, and each "button" item becomes a
 * gradient Button. A button with a non-empty type sends taps to onCtaClick, which dismisses only
 * for "close". The close button and the back key also dismiss. The companion exposes static forms
 * of the private handlers.
 */
package com.caltalio.android.sdk.cointech.features.ui.customdialog

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.databinding.DialogImageCtaSdkBinding
import com.caltalio.android.sdk.cointech.features.data.vo.BaseCampaignChannel
import com.caltalio.android.sdk.cointech.utils.ViewUtils
import com.caltalio.android.sdk.cointech.utils.loadImage

class ImageCtaDialog(context: Context, val campaign: BaseCampaignChannel) :
    AlertDialog(context) {

    private lateinit var binding: DialogImageCtaSdkBinding

    override fun onBackPressed() {
        // Because setCancelable(false) is set in onCreate, super.onBackPressed will not cancel the
        // dialog, so this explicit dismiss is what closes it on back.
        dismiss()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and not attached, then installed as the dialog's content view.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_image_cta_sdk,
            null,
            false
        )

        setContentView(binding.root)
        setCancelable(false)

        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        binding.btnClose.setOnClickListener { view -> onCloseClick(view) }

        val ivContent = binding.ivContent
        ivContent.loadImage(campaign.imageUrl)

        val tvTitle = binding.tvTitle
        tvTitle.text =
            ViewUtils.fromHtml(context.resources, campaign.title!!)

        // Clears any children from the layout so that llContent holds only the views built from
        // cta below.
        binding.llContent.removeAllViews()
        // A null cta list leaves llContent empty.
        campaign.cta?.let { list ->
            for (item in list) {
                // Matching is exact and case-sensitive; any other viewType is skipped and adds no
                // view.
                when (item.viewType) {
                    "text" -> {
                        val textView = TextView(context)
                        textView.text =
                            ViewUtils.fromHtml(context.resources, item.text!!)
                        textView.setTextColor(context.resources.getColor(R.color.black))
                        val params = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        // setMargins takes raw pixels, so the 20-pixel top gap looks smaller on
                        // denser screens.
                        params.setMargins(0, 20, 0, 0)
                        textView.layoutParams = params
                        binding.llContent.addView(textView)
                    }

                    "button" -> {
                        val button = Button(context)
                        button.text =
                            ViewUtils.fromHtml(context.resources, item.text)
                        button.setTextColor(context.resources.getColor(R.color.white))
                        button.background = context.getDrawable(R.drawable.btn_gredient)
                        val params = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        params.setMargins(0, 20, 0, 0)
                        button.layoutParams = params
                        val type = item.type
                        // Buttons whose type is null or empty get no listener, so tapping them
                        // does nothing.
                        if (!type.isNullOrEmpty()) {
                            button.setOnClickListener { view ->
                                onCtaClick(type, view)
                            }
                        }
                        binding.llContent.addView(button)

                    }
                }
            }
        }



    }

    // region Listeners
    private fun onCtaClick(tag: String, view: View) {
        // The comparison ignores case, so "Close" also dismisses; any other type value is ignored.
        if (tag.equals("close", ignoreCase = true)) {
            dismiss()
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    // Static form reached by app.ui.ActionClickListener and ReferAndEarnActionListener (kind 8).
    companion object {
        @JvmStatic
        fun onCloseClick(dialog: ImageCtaDialog, view: View) = dialog.onCloseClick(view)

        @JvmStatic
        fun onCtaClick(tag: String, dialog: ImageCtaDialog, view: View) = dialog.onCtaClick(tag, view)
    }
}
