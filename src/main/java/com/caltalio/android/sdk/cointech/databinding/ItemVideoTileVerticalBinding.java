/*
 * Holds typed references to the six views of the item_video_tile_vertical layout, and provides
 * static methods to inflate that layout or to attach to a view already built from it. The
 * convenience overloads pass a null component down to the deprecated ones. Those deprecated
 * overloads call ViewDataBinding's inflateInternal or bind with the fixed layout id. All view
 * fields are final and are filled only by the constructor, which a subclass calls with views it
 * has already looked up.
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

public abstract class ItemVideoTileVerticalBinding extends ViewDataBinding {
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
   * Assigns the six views given by the subclass and hands the component, root and local field
   * count to ViewDataBinding; the subclass shown here passes 0 as the count.
   */
  public ItemVideoTileVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Forwards with a null component; root and attachToRoot decide whether the inflated tile is
   * attached to a parent.
   */
  @NonNull
  public static ItemVideoTileVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched, but the binding is created without one.
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Reaches the two-argument inflate with a null component, which inflates with no parent and
   * attachToRoot false.
   */
  @NonNull
  public static ItemVideoTileVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is fetched, but the binding is created without one.
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Forwards to the two-argument bind with a null component; the view given must have been
   * inflated from item_video_tile_vertical.
   */
  @NonNull
  public static ItemVideoTileVerticalBinding bind(@NonNull View view) {
    // The default component is fetched, but the binding is created without one.
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Always inflates item_video_tile_vertical; only the parent, the attach choice and the component
   * vary.
   */
  @NonNull
  @Deprecated
  public static ItemVideoTileVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoTileVerticalBinding>inflateInternal(inflater, R.layout.item_video_tile_vertical, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument form with root null and attachToRoot false, so the caller must
   * add the returned root to a parent.
   */
  @NonNull
  @Deprecated
  public static ItemVideoTileVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoTileVerticalBinding>inflateInternal(inflater, R.layout.item_video_tile_vertical, null, false, component);
  }

  /**
   * Casts whatever ViewDataBinding.bind returns for this layout; that result may be null, as the
   * annotation says.
   */
  @Nullable
  @Deprecated
  public static ItemVideoTileVerticalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVideoTileVerticalBinding)bind(component, view, R.layout.item_video_tile_vertical);
  }
}
