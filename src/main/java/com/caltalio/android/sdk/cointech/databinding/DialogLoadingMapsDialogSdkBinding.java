/*
 * Typed holder for the dialog_loading_maps_dialog_sdk layout that exposes its one Lottie animation
 * view. Each public inflate or bind entry reads f_2.a and then forwards to a deprecated overload
 * with a null component. Those overloads call the androidx ViewDataBinding helpers with this
 * layout id and cast the result back to this type. Field values arrive through the constructor
 * from the concrete subclass, which looks the views up.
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

public abstract class DialogLoadingMapsDialogSdkBinding extends ViewDataBinding {
  /**
   * Looked up by R.id.loader and fixed for the binding's lifetime.
   */
  public final LottieAnimationView loader;

  public DialogLoadingMapsDialogSdkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView loader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the view itself.
   */
  public static DialogLoadingMapsDialogSdkBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Static read makes sure f_2 is initialized before inflating.
    d_2 ignored = f_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  public static DialogLoadingMapsDialogSdkBinding inflate(LayoutInflater inflater) {
    // Static read makes sure f_2 is initialized before inflating.
    d_2 ignored = f_2.a;
    // Forwards with no parent, so the view comes back detached.
    return inflate(inflater, null);
  }

  @Deprecated
  public static DialogLoadingMapsDialogSdkBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast throws ClassCastException if the binding built for this layout id is not of this
    // type.
    return (DialogLoadingMapsDialogSdkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_loading_maps_dialog_sdk, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogLoadingMapsDialogSdkBinding inflate(LayoutInflater inflater,
      Object component) {
    return (DialogLoadingMapsDialogSdkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_loading_maps_dialog_sdk, null, false, component);
  }

  public static DialogLoadingMapsDialogSdkBinding bind(View view) {
    // Static read makes sure f_2 is initialized before binding.
    d_2 ignored = f_2.a;
    return bind(view, null);
  }

  @Deprecated
  public static DialogLoadingMapsDialogSdkBinding bind(View view,
      Object component) {
    // Wraps a view already inflated from this layout instead of inflating again.
    return (DialogLoadingMapsDialogSdkBinding)bind(component, view, R.layout.dialog_loading_maps_dialog_sdk);
  }
}
