/*
 * Routes a click to one of two OffersFragment handlers, chosen by the selector given at
 * construction: 0 runs onSomeMoreClick and any other value runs onSupportHelpClick.
 */
package com.caltalio.android.sdk.cointech.features.wallet.ui;

import android.view.View;

public final class OffersClickListener implements View.OnClickListener {
  public final int selector;

  public final OffersFragment target;

  public OffersClickListener(OffersFragment offersFragment, int selector) {
    this.selector = selector;
    this.target = offersFragment;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    if (this.selector != 0) {
      OffersFragment.onSupportHelpClick(this.target, view);
    } else {
      OffersFragment.onSomeMoreClick(this.target, view);
    }
  }
}
