/*
 * Holds typed references to the pager indicator, the LinearLayout and the RecyclerView of the
 * layout_scrolling_banner_sdk layout. It provides static methods to inflate the layout or bind a
 * view already inflated from it. The convenience overloads pass a null component to the deprecated
 * overloads. The deprecated overloads call ViewDataBinding's inflateInternal or bind with the
 * fixed layout id. All three fields are final and are filled only by the constructor.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltalio.android.sdk.cointech.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class LayoutScrollingBannerSdkBinding extends ViewDataBinding {
  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final LinearLayout rvMain;

  @NonNull
  public final RecyclerView scrollingRecyclerview;

  /**
   * Stores the three views from a subclass and forwards the component, root and local field count
   * to ViewDataBinding; the subclass shown here passes 0.
   */
  public LayoutScrollingBannerSdkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollingPagerIndicator indicator, LinearLayout rvMain,
      RecyclerView scrollingRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.rvMain = rvMain;
    this.scrollingRecyclerview = scrollingRecyclerview;
  }

  /**
   * Null component; root and attachToRoot decide whether the banner is attached to a parent.
   */
  @NonNull
  public static LayoutScrollingBannerSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched, but the binding is created without one.
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Reaches inflateInternal with root null and attachToRoot false, so the caller must place the
   * returned root.
   */
  @NonNull
  public static LayoutScrollingBannerSdkBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is fetched, but the binding is created without one.
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Delegates with a null component; the view must come from layout_scrolling_banner_sdk.
   */
  @NonNull
  public static LayoutScrollingBannerSdkBinding bind(@NonNull View view) {
    // The default component is fetched, but the binding is created without one.
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Always inflates layout_scrolling_banner_sdk; the caller chooses only parent, attachment and
   * component.
   */
  @NonNull
  @Deprecated
  public static LayoutScrollingBannerSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutScrollingBannerSdkBinding>inflateInternal(inflater, R.layout.layout_scrolling_banner_sdk, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form without a parent and with attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static LayoutScrollingBannerSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutScrollingBannerSdkBinding>inflateInternal(inflater, R.layout.layout_scrolling_banner_sdk, null, false, component);
  }

  /**
   * Casts the result of ViewDataBinding.bind for this layout, which may be null.
   */
  @Nullable
  @Deprecated
  public static LayoutScrollingBannerSdkBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutScrollingBannerSdkBinding)bind(component, view, R.layout.layout_scrolling_banner_sdk);
  }
}
