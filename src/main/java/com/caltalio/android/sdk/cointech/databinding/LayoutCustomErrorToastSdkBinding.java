/*
 * Holds typed references to the four views of the layout_custom_error_toast_sdk layout: an error
 * icon, a linear container and two text views. It also offers static methods to inflate that
 * layout or bind an existing view. Each non-deprecated method passes a null component to a
 * deprecated overload. The deprecated overload calls ViewDataBinding's inflateInternal or bind
 * with the fixed layout id. The fields are final and set only in the constructor.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltalio.android.sdk.cointech.R;

public abstract class LayoutCustomErrorToastSdkBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivError;

  @NonNull
  public final LinearLayout selectedServiceLayout;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Keeps the four views given by a subclass and passes the component, root and local field count
   * to ViewDataBinding; the subclass shown here passes 0.
   */
  public LayoutCustomErrorToastSdkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivError, LinearLayout selectedServiceLayout,
      TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivError = ivError;
    this.selectedServiceLayout = selectedServiceLayout;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses a null component; the caller's root and attachToRoot alone decide where the inflated
   * layout ends up.
   */
  @NonNull
  public static LayoutCustomErrorToastSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched, but the binding is created without one.
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Ends in inflateInternal with root null and attachToRoot false, so the result has no parent.
   */
  @NonNull
  public static LayoutCustomErrorToastSdkBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is fetched, but the binding is created without one.
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Delegates with a null component; the view must have been inflated from
   * layout_custom_error_toast_sdk.
   */
  @NonNull
  public static LayoutCustomErrorToastSdkBinding bind(@NonNull View view) {
    // The default component is fetched, but the binding is created without one.
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * The layout id is fixed, so only the parent, the attach choice and the component vary between
   * calls.
   */
  @NonNull
  @Deprecated
  public static LayoutCustomErrorToastSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomErrorToastSdkBinding>inflateInternal(inflater, R.layout.layout_custom_error_toast_sdk, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with no root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static LayoutCustomErrorToastSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomErrorToastSdkBinding>inflateInternal(inflater, R.layout.layout_custom_error_toast_sdk, null, false, component);
  }

  /**
   * Returns the cast result of ViewDataBinding.bind, which may be null.
   */
  @Nullable
  @Deprecated
  public static LayoutCustomErrorToastSdkBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutCustomErrorToastSdkBinding)bind(component, view, R.layout.layout_custom_error_toast_sdk);
  }
}
