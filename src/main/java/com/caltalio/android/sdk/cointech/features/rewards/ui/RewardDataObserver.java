/*
 * Passes each value the observer receives to one of two RewardDialogFragment callbacks, picked by
 * the selector fixed at construction, so one Observer class serves both the reward-details stream
 * and the current-asset stream.
 */
package com.caltalio.android.sdk.cointech.features.rewards.ui;

import androidx.lifecycle.Observer;

import com.caltalio.android.sdk.cointech.features.rewards.data.Asset;
import com.caltalio.android.sdk.cointech.features.rewards.data.RewardDetailsResponse;

public final class RewardDataObserver implements Observer {
  public final int selector;

  public final RewardDialogFragment target;

  public RewardDataObserver(RewardDialogFragment rewardDialogFragment, int selector) {
    this.selector = selector;
    this.target = rewardDialogFragment;
  }

  @Override // androidx.lifecycle.Observer
  public final void onChanged(Object obj) {
    // Selector 0 casts the value to RewardDetailsResponse; any non-zero selector casts it to
    // Asset, so a value of the other type throws ClassCastException.
    if (this.selector != 0) {
      RewardDialogFragment.onCurrentAssetChanged(this.target, (Asset) obj);
    } else {
      RewardDialogFragment.onRewardDetailsLoaded(this.target, (RewardDetailsResponse) obj);
    }
  }
}
