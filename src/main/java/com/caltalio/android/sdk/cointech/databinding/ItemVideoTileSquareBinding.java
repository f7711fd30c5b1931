/*
 * Holds typed references to the six views of the item_video_tile_square layout, and offers static
 * methods that either inflate that layout or attach to a view already inflated from it. The short
 * inflate and bind overloads each pass a null component to the deprecated overloads. Those
 * overloads hand the layout id to ViewDataBinding's inflateInternal or bind. A subclass supplies
 * every view through the constructor, so each field is set once and is final.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltalio.android.sdk.cointech.R;
import com.caltalio.android.sdk.cointech.features.ui.customviews.TextViewEx;

public abstract class ItemVideoTileSquareBinding extends ViewDataBinding {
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
   * Stores each view handed in by a subclass and forwards the component, root and local field
   * count to ViewDataBinding; the subclass shown here passes 0 as the count.
   */
  public ItemVideoTileSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBanner, VideoView ivVideoContent, TextViewEx tvTaskSubTitle,
      TextViewEx tvTaskTitleBottom, TextViewEx tvTaskTitleTop, TextViewEx tvViewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.ivVideoContent = ivVideoContent;
    this.tvTaskSubTitle = tvTaskSubTitle;
    this.tvTaskTitleBottom = tvTaskTitleBottom;
    this.tvTaskTitleTop = tvTaskTitleTop;
    this.tvViewCount = tvViewCount;
  }

  /**
   * Delegates with a null component, so only the caller's root and attachToRoot affect the result;
   * with attachToRoot true the tile is added to root.
   */
  @NonNull
  public static ItemVideoTileSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched, but the binding is created without one.
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Resolves to the two-argument overload with a null component, which inflates with no parent and
   * attachToRoot false.
   */
  @NonNull
  public static ItemVideoTileSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is fetched, but the binding is created without one.
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Delegates to the two-argument bind with a null component; the view must come from
   * item_video_tile_square.
   */
  @NonNull
  public static ItemVideoTileSquareBinding bind(@NonNull View view) {
    // The default component is fetched, but the binding is created without one.
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * The layout id is fixed here, so this method always inflates item_video_tile_square whatever
   * root is given.
   */
  @NonNull
  @Deprecated
  public static ItemVideoTileSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoTileSquareBinding>inflateInternal(inflater, R.layout.item_video_tile_square, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false, so the tile is created
   * standalone and must be added to a parent by the caller.
   */
  @NonNull
  @Deprecated
  public static ItemVideoTileSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoTileSquareBinding>inflateInternal(inflater, R.layout.item_video_tile_square, null, false, component);
  }

  /**
   * Looks up or creates the binding for the view through ViewDataBinding.bind and casts it; the
   * result may be null, as its annotation states.
   */
  @Nullable
  @Deprecated
  public static ItemVideoTileSquareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVideoTileSquareBinding)bind(component, view, R.layout.item_video_tile_square);
  }
}
