/*
 * Gives typed access to the banner, video and four text views of the item_video_tile_horizontal
 * layout, with static inflate and bind entry points. Each overload resolves through
 * ViewDataBinding with this layout's id, and the subclass supplies the located views to the
 * constructor. The layout declares no variables, so callers fill the text views and media directly
 * through the fields.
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
import com.caltalio.android.sdk.cointech.features.ui.customviews.TextViewEx;

public abstract class ItemVideoTileHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final VideoView ivVideoContent;

  @NonNull
  public final TextViewEx tvTaskSubTitle;

  @NonNull
  public final TextViewEx tvTaskTitleBottom;

  @NonNull
  public final TextViewEx tvTaskTitleTop;

  @NonNull
  public final TextViewEx tvViewCount;

  /**
   * All four text views share one type, so swapping arguments here would compile and silently put
   * views in the wrong fields.
   */
  public ItemVideoTileHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBanner, VideoView ivVideoContent,
      TextViewEx tvTaskSubTitle, TextViewEx tvTaskTitleBottom, TextViewEx tvTaskTitleTop,
      TextViewEx tvViewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.ivVideoContent = ivVideoContent;
    this.tvTaskSubTitle = tvTaskSubTitle;
    this.tvTaskTitleBottom = tvTaskTitleBottom;
    this.tvTaskTitleTop = tvTaskTitleTop;
    this.tvViewCount = tvViewCount;
  }

  @NonNull
  public static ItemVideoTileHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the static field makes sure its class is initialized.
    d_2 ignored = f_2.a;
    // A null component means no custom binding component is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemVideoTileHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is only used for the layout params of the inflated root.
    return ViewDataBinding.<ItemVideoTileHorizontalBinding>inflateInternal(inflater, R.layout.item_video_tile_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoTileHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the static field makes sure its class is initialized.
    d_2 ignored = f_2.a;
    // No parent: the caller adds the root to a container, and its layout params come from there.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemVideoTileHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoTileHorizontalBinding>inflateInternal(inflater, R.layout.item_video_tile_horizontal, null, false, component);
  }

  public static ItemVideoTileHorizontalBinding bind(@NonNull View view) {
    // Reading the static field makes sure its class is initialized.
    d_2 ignored = f_2.a;
    // The view is expected to hold the item_video_tile_horizontal layout, since that layout id
    // chooses the binding that is built and cast to this type.
    return bind(view, null);
  }

  @Deprecated
  public static ItemVideoTileHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVideoTileHorizontalBinding)bind(component, view, R.layout.item_video_tile_horizontal);
  }
}
