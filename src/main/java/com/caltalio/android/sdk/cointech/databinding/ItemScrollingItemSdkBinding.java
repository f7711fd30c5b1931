/*
 * Exposes the banner image and video views of the item_scrolling_item_sdk layout and provides
 * static inflate and bind entry points for them. All overloads end in ViewDataBinding with this
 * layout's id. The subclass locates the two views and passes them to the constructor. After that,
 * callers drive the views directly because no variables are declared.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.databinding.f_2;

import com.caltalio.android.sdk.cointech.R;

public abstract class ItemScrollingItemSdkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final VideoView ivVideoContent;

  /**
   * Receives views the subclass has already resolved and stores them in the final fields.
   */
  public ItemScrollingItemSdkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBanner, VideoView ivVideoContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.ivVideoContent = ivVideoContent;
  }

  @NonNull
  public static ItemScrollingItemSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the static field makes sure its class is initialized.
    d_2 ignored = f_2.a;
    // Delegates with a null component, so no custom binding component is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemScrollingItemSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the inflated root view.
    return ViewDataBinding.<ItemScrollingItemSdkBinding>inflateInternal(inflater, R.layout.item_scrolling_item_sdk, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScrollingItemSdkBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the static field makes sure its class is initialized.
    d_2 ignored = f_2.a;
    // Inflates without a parent; the caller must attach the returned root view and its layout
    // params come from that container.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemScrollingItemSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemScrollingItemSdkBinding>inflateInternal(inflater, R.layout.item_scrolling_item_sdk, null, false, component);
  }

  public static ItemScrollingItemSdkBinding bind(@NonNull View view) {
    // Reading the static field makes sure its class is initialized.
    d_2 ignored = f_2.a;
    // The view must hold the item_scrolling_item_sdk layout, since that layout id chooses the
    // binding that is built and cast to this type.
    return bind(view, null);
  }

  @Deprecated
  public static ItemScrollingItemSdkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemScrollingItemSdkBinding)bind(component, view, R.layout.item_scrolling_item_sdk);
  }
}
