/*
 * Routes a click to a WalletActivity handler chosen by the selector fixed at construction. 0 shows
 * the offers tab, 1 shows the claimed tab, 2 opens the FAQ and 3 opens history. Any other value
 * runs the back handler.
 */
package com.caltalio.android.sdk.cointech.features.wallet.ui;

import android.view.View;

public final class WalletClickListener implements View.OnClickListener {
  public final int selector;

  public final WalletActivity target;

  public WalletClickListener(WalletActivity walletActivity, int selector) {
    this.selector = selector;
    this.target = walletActivity;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    int action = this.selector;
    if (action == 0) {
      WalletActivity.showOffersTab(this.target, view);
    } else if (action == 1) {
      WalletActivity.showClaimedTab(this.target, view);
    } else if (action == 2) {
      WalletActivity.onFaqClicked(this.target, view);
    } else if (action != 3) {
      WalletActivity.onBackClicked(this.target, view);
    } else {
      WalletActivity.openHistory(this.target, view);
    }
  }
}
