package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.databinding.f_2;

import com.caltalio.android.sdk.cointech.R;

/**
 * Base binding for activity_refer_and_earn_sdk. The refer-and-earn screen; it exposes no views.
 */
public abstract class ActivityReferAndEarnSdkBinding extends ViewDataBinding {
  public ActivityReferAndEarnSdkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ActivityReferAndEarnSdkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    d_2 defaultComponent = f_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityReferAndEarnSdkBinding inflate(LayoutInflater inflater) {
    d_2 defaultComponent = f_2.a;
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityReferAndEarnSdkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<ActivityReferAndEarnSdkBinding>inflateInternal(inflater, R.layout.activity_refer_and_earn_sdk, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityReferAndEarnSdkBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityReferAndEarnSdkBinding>inflateInternal(inflater, R.layout.activity_refer_and_earn_sdk, null, false, component);
  }

  public static ActivityReferAndEarnSdkBinding bind(View view) {
    d_2 defaultComponent = f_2.a;
    return bind(view, null);
  }

  @Deprecated
  public static ActivityReferAndEarnSdkBinding bind(View view, Object component) {
    return (ActivityReferAndEarnSdkBinding)bind(component, view, R.layout.activity_refer_and_earn_sdk);
  }
}
