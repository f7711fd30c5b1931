/*
 * Gives typed access to the two ImageViews of the dialog_image_sdk layout (the banner and the
 * close icon) and provides static inflate and bind entry points. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, each given
 * R.layout.dialog_image_sdk. The root view has no field here; the subclass keeps it privately.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.databinding.f_2;

import com.caltalio.android.sdk.cointech.R;

public abstract class DialogImageSdkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivClose;

  /**
   * Both views arrive already cast by the subclass, taken from slots 1 and 2 of its bindings
   * array.
   */
  public DialogImageSdkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBanner, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.ivClose = ivClose;
  }

  /**
   * Delegates with a null component; when attachToRoot is false the caller must attach the
   * returned root itself.
   */
  @NonNull
  public static DialogImageSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    d_2 defaultComponent = f_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Resolves to the two-argument overload with a null component, so inflation runs with no parent
   * and attachToRoot false.
   */
  @NonNull
  public static DialogImageSdkBinding inflate(@NonNull LayoutInflater inflater) {
    d_2 defaultComponent = f_2.a;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogImageSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_image_sdk, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogImageSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_image_sdk, null, false, component);
  }

  /**
   * For an existing dialog_image_sdk view tree; goes through the two-argument overload with a null
   * component.
   */
  public static DialogImageSdkBinding bind(@NonNull View view) {
    d_2 defaultComponent = f_2.a;
    return bind(view, null);
  }

  @Deprecated
  public static DialogImageSdkBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding.bind match the view to its layout; the result is cast to
    // this type.
    return (DialogImageSdkBinding)bind(component, view, R.layout.dialog_image_sdk);
  }
}
