package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.databinding.f_2;

import com.caltalio.android.sdk.cointech.R;

/**
 * Base binding for dialog_congrats_sms_sdk. The congratulation shown after a claim paid by SMS: close image and done button.
 */
public abstract class DialogCongratsSmsSdkBinding extends ViewDataBinding {
  public final Button btnDone;

  public final ImageView ivClose;

  public DialogCongratsSmsSdkBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnDone, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.ivClose = ivClose;
  }

  public static DialogCongratsSmsSdkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    d_2 defaultComponent = f_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  public static DialogCongratsSmsSdkBinding inflate(LayoutInflater inflater) {
    d_2 defaultComponent = f_2.a;
    return inflate(inflater, null);
  }

  @Deprecated
  public static DialogCongratsSmsSdkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<DialogCongratsSmsSdkBinding>inflateInternal(inflater, R.layout.dialog_congrats_sms_sdk, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogCongratsSmsSdkBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<DialogCongratsSmsSdkBinding>inflateInternal(inflater, R.layout.dialog_congrats_sms_sdk, null, false, component);
  }

  public static DialogCongratsSmsSdkBinding bind(View view) {
    d_2 defaultComponent = f_2.a;
    return bind(view, null);
  }

  @Deprecated
  public static DialogCongratsSmsSdkBinding bind(View view, Object component) {
    return (DialogCongratsSmsSdkBinding)bind(component, view, R.layout.dialog_congrats_sms_sdk);
  }
}
