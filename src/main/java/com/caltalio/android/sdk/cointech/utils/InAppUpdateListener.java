package com.caltalio.android.sdk.cointech.utils;

import listeners.SuccessCallback;

import updates.UpdateDetails;

/**
 * Both branches receive the same UpdateDetails. Selector 0 is the init path and any other value is
 * the resume path.
 */
public final class InAppUpdateListener implements SuccessCallback {
  public final int selector;

  public final InAppUpdate target;

  public InAppUpdateListener(InAppUpdate inAppUpdate, int selector) {
    this.selector = selector;
    this.target = inAppUpdate;
  }

  @Override // listeners.SuccessCallback
  public final void onSuccess(Object obj) {
    if (this.selector != 0) {
      InAppUpdate.onResumeUpdateInfo(this.target, (UpdateDetails) obj);
    } else {
      InAppUpdate.onInitUpdateInfo(this.target, (UpdateDetails) obj);
    }
  }
}
