/*
 * Takes the AppUpdateInfo from a successful update-info task and passes it, with the owning
 * InAppUpdate, to one of two handlers: selector 0 goes to onInitUpdateInfo and any other value to
 * onResumeUpdateInfo.
 */
package com.caltalio.android.sdk.cointech.utils;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;

public final class InAppUpdateListener implements OnSuccessListener<AppUpdateInfo> {
  public final int selector;

  public final InAppUpdate target;

  public InAppUpdateListener(InAppUpdate inAppUpdate, int selector) {
    this.selector = selector;
    this.target = inAppUpdate;
  }

  @Override // OnSuccessListener
  public final void onSuccess(AppUpdateInfo obj) {
    if (this.selector != 0) {
      InAppUpdate.onResumeUpdateInfo(this.target, obj);
    } else {
      InAppUpdate.onInitUpdateInfo(this.target, obj);
    }
  }
}
