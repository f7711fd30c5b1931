package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.databinding.f_2;

import com.caltalio.android.sdk.cointech.R;

/**
 * Base binding for internet_unavailable_layout_sdk. The no-internet notice that screens include; only its root is used.
 */
public abstract class InternetUnavailableLayoutSdkBinding extends ViewDataBinding {
  public InternetUnavailableLayoutSdkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static InternetUnavailableLayoutSdkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    d_2 defaultComponent = f_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  public static InternetUnavailableLayoutSdkBinding inflate(LayoutInflater inflater) {
    d_2 defaultComponent = f_2.a;
    return inflate(inflater, null);
  }

  @Deprecated
  public static InternetUnavailableLayoutSdkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<InternetUnavailableLayoutSdkBinding>inflateInternal(inflater, R.layout.internet_unavailable_layout_sdk, root, attachToRoot, component);
  }

  @Deprecated
  public static InternetUnavailableLayoutSdkBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<InternetUnavailableLayoutSdkBinding>inflateInternal(inflater, R.layout.internet_unavailable_layout_sdk, null, false, component);
  }

  public static InternetUnavailableLayoutSdkBinding bind(View view) {
    d_2 defaultComponent = f_2.a;
    return bind(view, null);
  }

  @Deprecated
  public static InternetUnavailableLayoutSdkBinding bind(View view, Object component) {
    return (InternetUnavailableLayoutSdkBinding)bind(component, view, R.layout.internet_unavailable_layout_sdk);
  }
}
