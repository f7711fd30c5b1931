package com.caltalio.android.sdk.cointech.features.rewards.ui;

import android.view.View;

/**
 * Routes a click to one RewardDialogFragment handler chosen by selector: 0 scratch CTA, 1 text
 * CTA, 2 background (any view but the close icon), 3 close icon (cancel), 4 deep-link close, any
 * other value deep-link dismiss.
 */
public final class RewardDialogClickListener implements View.OnClickListener {
  public final int selector;

  public final RewardDialogFragment target;

  public RewardDialogClickListener(RewardDialogFragment rewardDialogFragment,
      int selector) {
    this.selector = selector;
    this.target = rewardDialogFragment;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    int action = this.selector;
    if (action == 0) {
      RewardDialogFragment.onScratchCtaClick(this.target, view);
    } else if (action == 1) {
      RewardDialogFragment.onTextCtaClick(this.target, view);
    } else if (action != 2) {
      if (action == 3) {
        RewardDialogFragment.onCancelClick(this.target, view);
      } else if (action != 4) {
        RewardDialogFragment.onDeepLinkDismissClick(this.target, view);
      } else {
        RewardDialogFragment.onDeepLinkCloseClick(this.target, view);
      }
    } else {
      RewardDialogFragment.onCloseIconClick(this.target, view);
    }
  }
}
