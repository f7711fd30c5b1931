package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.databinding.f_2;

import com.caltalio.android.sdk.cointech.R;

/**
 * Base binding for dialog_exit_sdk. The exit prompt: title, image, cancel and exit buttons.
 */
public abstract class DialogExitSdkBinding extends ViewDataBinding {
  public final Button cancelBtn;

  public final ImageView dialogImage;

  public final Button exitBtn;

  public final TextView textTitle;

  public DialogExitSdkBinding(Object _bindingComponent, View _root, int _localFieldCount, Button cancelBtn, ImageView dialogImage, Button exitBtn, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.dialogImage = dialogImage;
    this.exitBtn = exitBtn;
    this.textTitle = textTitle;
  }

  public static DialogExitSdkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    d_2 defaultComponent = f_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  public static DialogExitSdkBinding inflate(LayoutInflater inflater) {
    d_2 defaultComponent = f_2.a;
    return inflate(inflater, null);
  }

  @Deprecated
  public static DialogExitSdkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<DialogExitSdkBinding>inflateInternal(inflater, R.layout.dialog_exit_sdk, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogExitSdkBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<DialogExitSdkBinding>inflateInternal(inflater, R.layout.dialog_exit_sdk, null, false, component);
  }

  public static DialogExitSdkBinding bind(View view) {
    d_2 defaultComponent = f_2.a;
    return bind(view, null);
  }

  @Deprecated
  public static DialogExitSdkBinding bind(View view, Object component) {
    return (DialogExitSdkBinding)bind(component, view, R.layout.dialog_exit_sdk);
  }
}
