/*
 * Abstract binding for the loading dialog layout, holding its single Lottie animation view. The
 * static inflate and bind methods all call ViewDataBinding.inflateInternal or bind with
 * custom_dialog_loading_sdk, passing null as the component when none is given.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.databinding.f_2;

import com.airbnb.lottie.LottieAnimationView;
import com.caltalio.android.sdk.cointech.R;

public abstract class CustomDialogLoadingSdkBinding extends ViewDataBinding {
  public final LottieAnimationView loader;

  /**
   * Stores the animation view supplied by a subclass; _localFieldCount is passed to
   * ViewDataBinding.
   */
  public CustomDialogLoadingSdkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView loader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
  }

  /**
   * Inflates with no parent by reaching the component overload with root null and attachToRoot
   * false.
   */
  public static CustomDialogLoadingSdkBinding inflate(LayoutInflater inflater) {
    d_2 defaultComponent = f_2.a;
    return inflate(inflater, null);
  }

  public static CustomDialogLoadingSdkBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    d_2 defaultComponent = f_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates the dialog layout into root when attachToRoot is true; otherwise root is only used to
   * build the layout params.
   */
  @Deprecated
  public static CustomDialogLoadingSdkBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<CustomDialogLoadingSdkBinding>inflateInternal(inflater, R.layout.custom_dialog_loading_sdk, root, attachToRoot, component);
  }

  @Deprecated
  public static CustomDialogLoadingSdkBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<CustomDialogLoadingSdkBinding>inflateInternal(inflater, R.layout.custom_dialog_loading_sdk, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from custom_dialog_loading_sdk.
   */
  public static CustomDialogLoadingSdkBinding bind(View view) {
    d_2 defaultComponent = f_2.a;
    return bind(view, null);
  }

  @Deprecated
  public static CustomDialogLoadingSdkBinding bind(View view,
      Object component) {
    // The cast assumes the view came from this layout.
    return (CustomDialogLoadingSdkBinding)bind(component, view, R.layout.custom_dialog_loading_sdk);
  }
}
