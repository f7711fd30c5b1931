package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.databinding.f_2;

import com.caltalio.android.sdk.cointech.R;

/**
 * Base binding for dialog_congrats_sdk. The full-screen congratulation shown after a claim.
 */
public abstract class DialogCongratsSdkBinding extends ViewDataBinding {
  public final ConstraintLayout containerCongratsDialog;

  public DialogCongratsSdkBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout containerCongratsDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerCongratsDialog = containerCongratsDialog;
  }

  public static DialogCongratsSdkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    d_2 defaultComponent = f_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  public static DialogCongratsSdkBinding inflate(LayoutInflater inflater) {
    d_2 defaultComponent = f_2.a;
    return inflate(inflater, null);
  }

  @Deprecated
  public static DialogCongratsSdkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<DialogCongratsSdkBinding>inflateInternal(inflater, R.layout.dialog_congrats_sdk, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogCongratsSdkBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<DialogCongratsSdkBinding>inflateInternal(inflater, R.layout.dialog_congrats_sdk, null, false, component);
  }

  public static DialogCongratsSdkBinding bind(View view) {
    d_2 defaultComponent = f_2.a;
    return bind(view, null);
  }

  @Deprecated
  public static DialogCongratsSdkBinding bind(View view, Object component) {
    return (DialogCongratsSdkBinding)bind(component, view, R.layout.dialog_congrats_sdk);
  }
}
