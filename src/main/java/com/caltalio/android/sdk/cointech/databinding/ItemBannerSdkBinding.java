/*
 * Typed access to the banner item layout: it holds the six views found in item_banner_sdk and two
 * nullable Boolean inputs, loading and hand-CTA, that a concrete subclass turns into view
 * visibility. The static inflate and bind methods name the layout resource and pass it to
 * ViewDataBinding, which builds the concrete binding. The short overloads only add
 * DataBindingUtil's default component and forward to the longer ones.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.caltalio.android.sdk.cointech.R;
import com.caltalio.android.sdk.cointech.features.ui.customviews.TextViewEx;

public abstract class ItemBannerSdkBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cvMain;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final LottieAnimationView ivHand;

  @NonNull
  public final VideoView ivVideoContent;

  @NonNull
  public final TextViewEx tvTaskSubTitle;

  @NonNull
  public final TextViewEx tvTaskTitle;

  /**
   * The setter stores the new value here and null is allowed; getIsloading returns it unchanged.
   */
  @Bindable
  public Boolean mIsloading;

  @Bindable
  public Boolean mShowHandCTA;

  /**
   * Receives views the subclass has already located in the inflated layout; each final field is
   * assigned once, and _localFieldCount goes to ViewDataBinding for observed fields.
   */
  public ItemBannerSdkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cvMain, ImageView ivBanner, LottieAnimationView ivHand,
      VideoView ivVideoContent, TextViewEx tvTaskSubTitle, TextViewEx tvTaskTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMain = cvMain;
    this.ivBanner = ivBanner;
    this.ivHand = ivHand;
    this.ivVideoContent = ivVideoContent;
    this.tvTaskSubTitle = tvTaskSubTitle;
    this.tvTaskTitle = tvTaskTitle;
  }

  /**
   * The subclass supplies the behaviour: the value is stored, marked dirty and applied on a later
   * rebind, not written to views at once.
   */
  public abstract void setIsloading(@Nullable Boolean isloading);

  @Nullable
  public Boolean getIsloading() {
    return mIsloading;
  }

  /**
   * Same contract as setIsloading; the value only affects the hand view while loading is false.
   */
  public abstract void setShowHandCTA(@Nullable Boolean showHandCTA);

  @Nullable
  public Boolean getShowHandCTA() {
    return mShowHandCTA;
  }

  @NonNull
  public static ItemBannerSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the returned root is not added to root, which then only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBannerSdkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view has no parent layout parameters until the caller
    // adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBannerSdkBinding bind(@NonNull View view) {
    // view must be the root of an inflated item_banner_sdk layout, since the two-argument bind
    // casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBannerSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the same fixed layout resource, so the binding always
    // matches this class.
    return ViewDataBinding.<ItemBannerSdkBinding>inflateInternal(inflater, R.layout.item_banner_sdk, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBannerSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBannerSdkBinding>inflateInternal(inflater, R.layout.item_banner_sdk, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemBannerSdkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBannerSdkBinding)bind(component, view, R.layout.item_banner_sdk);
  }
}
