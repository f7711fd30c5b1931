/*
 * Routes a click to an action for the stored Snackbar, chosen by selector. 0 calls
 * ViewUtilities.onSnackbarAction1 and 1 calls onSnackbarAction0. Any other value only dismisses
 * the snackbar and runs no helper.
 */
package com.caltalio.android.sdk.cointech.utils;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class SnackbarClickListener implements View.OnClickListener {
  public final int selector;

  public final Snackbar target;

  public SnackbarClickListener(Snackbar snackbar, int selector) {
    this.selector = selector;
    this.target = snackbar;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    int action = this.selector;
    if (action == 0) {
      ViewUtilities.onSnackbarAction1(this.target, view);
    } else if (action != 1) {
      this.target.dismiss();
    } else {
      ViewUtilities.onSnackbarAction0(this.target, view);
    }
  }
}
