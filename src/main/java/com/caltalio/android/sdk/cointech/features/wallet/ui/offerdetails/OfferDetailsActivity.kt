/*
 * Shows one offer passed in through the launching intent, fills the screen with its banner, web
 * pages and claim button, and lets the user claim it. A claim click sends the user and offer ids
 * to the view model and shows a progress dialog. The view model's response comes back through an
 * observer, which hides that dialog and then opens a success dialog, opens the returned payment
 * link, or shows the error message. onCreate must set the binding and read the offer before
 * initView runs, because initView reads both.
 */
package com.caltalio.android.sdk.cointech.features.wallet.ui.offerdetails

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.caltalio.android.sdk.cointech.CointechSdk
import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.databinding.ActivityOrderDetailsSdkBinding
import com.caltalio.android.sdk.cointech.features.BaseActivity
import com.caltalio.android.sdk.cointech.features.wallet.data.Offer
import com.caltalio.android.sdk.cointech.features.wallet.data.OfferClaimResponse
import com.caltalio.android.sdk.cointech.features.wallet.ui.dialog.CustomProgressDialog
import com.caltalio.android.sdk.cointech.features.wallet.ui.dialog.OfferSuccessDialog
import com.caltalio.android.sdk.cointech.features.wallet.ui.dialog.OfferSuccessSMSDialog
import com.caltalio.android.sdk.cointech.features.wallet.viewmodels.OfferDetailsViewModel
import com.caltalio.android.sdk.cointech.utils.Constants
import com.caltalio.android.sdk.cointech.utils.loadImage
import com.caltalio.android.sdk.cointech.utils.openJotForm

class OfferDetailsActivity : BaseActivity() {
    private lateinit var binding: ActivityOrderDetailsSdkBinding
    private val viewModel: OfferDetailsViewModel by viewModels()
    /**
     * Set once in onCreate from the intent extra; every later method reads it.
     */
    private lateinit var offer: Offer
    /**
     * Created lazily, on the first claim or response.
     */
    private val progressDialog: CustomProgressDialog by lazy { CustomProgressDialog() }
    /**
     * Given to both success dialogs, so closing either one also closes this activity.
     */
    private val congratsDialogClick: () -> Unit = { finish() }

    private fun goToBackActivity() {
        onBackPressed()
    }

    private fun initView() {
        binding.btnClaim.text = resources.getString(R.string.claim_with, offer.coins_required)
        val display = windowManager.defaultDisplay
        val height = display.height
        // The banner takes a third of the display height, for example 1920 px gives 640 px.
        binding.ivOrderBanner.layoutParams.height = height / 3
        binding.ivOrderBanner.loadImage(offer.asset_detail_url)
        binding.wvAboutOffer.loadUrl(offer.offer_details)
        binding.wvTnc.loadUrl(offer.tnc)
        binding.btnClaim.setOnClickListener { onClaimClick(it) }
        // Shows the shared balance value as it stands when the screen opens; the observer never
        // rewrites it.
        binding.itemBalance.btnWallet.text = Constants.WALLET_BALANCE.toString()
    }

    private fun observeChanges() {
        val observer = Observer<OfferClaimResponse?> {
            progressDialog.hideProgress()
            // A null response, or a status that is not true, falls through to the toast branch.
            if (it?.status == true) {
                // This branch needs no payment link and a payment_via that is non-empty and not
                // "manual", compared ignoring case; any channel other than "payments-manager"
                // shows nothing.
                if (it.data?.payment_link.isNullOrEmpty()
                    && !it.data?.payment_via.equals(
                        "manual",
                        true
                    ) && !it.data?.payment_via.isNullOrEmpty()
                ) {
                    // Only the "payments-manager" channel gets a confirmation dialog here
                    if (it.data?.payment_via.equals(
                            "payments-manager",
                            true
                        )
                    ) {
                        val dialog = OfferSuccessSMSDialog(this, congratsDialogClick)
                        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#8CC0C0C0")))
                        dialog.show()
                    }
                } else if (!it.data?.payment_link.isNullOrEmpty()) {
                    it.data?.payment_link?.let { url -> openJotForm(this, url) }
                    finish()
                } else {
                    val dialog = OfferSuccessDialog(this, congratsDialogClick)
                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#8CC0C0C0")))
                    dialog.show()
                }
            } else if (it != null)
                Toast.makeText(this, it.message, Toast.LENGTH_LONG).show()
        }
        viewModel.apiResponse.observe(this, observer)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_details_sdk)
        binding.customToolbar.setNavigationOnClickListener { onNavigationClick(it) }
        // The extra must hold an Offer; a missing extra fails this cast.
        offer = intent?.getSerializableExtra("intent_offer_item") as Offer
        initView()
        observeChanges()
    }

    companion object {

        /**
         * Extension functions inside the companion, so they can use the activity's private members
         * from the click listeners.
         */
        @JvmStatic
        fun OfferDetailsActivity.onNavigationClick(view: View) {
            goToBackActivity()
        }

        @JvmStatic
        fun OfferDetailsActivity.onClaimClick(view: View) {
            viewModel.submitClaim(CointechSdk.userID.toInt(), offer.offer_id)
            progressDialog.showProgress(this, false)
        }
    }
}
