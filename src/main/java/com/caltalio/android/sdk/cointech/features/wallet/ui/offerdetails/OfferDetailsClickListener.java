/*
 * Routes a click on the offer details screen to one of two OfferDetailsActivity handlers, chosen
 * by the selector given at construction: 0 runs the navigation handler and any other value runs
 * the claim handler.
 */
package com.caltalio.android.sdk.cointech.features.wallet.ui.offerdetails;

import android.view.View;

public final class OfferDetailsClickListener implements View.OnClickListener {
  public final int selector;

  public final OfferDetailsActivity target;

  public OfferDetailsClickListener(OfferDetailsActivity offerDetailsActivity,
      int selector) {
    this.selector = selector;
    this.target = offerDetailsActivity;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    if (this.selector != 0) {
      OfferDetailsActivity.onClaimClick(this.target, view);
    } else {
      OfferDetailsActivity.onNavigationClick(this.target, view);
    }
  }
}
