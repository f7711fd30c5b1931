/*
 * Typed access to the coin-channel item layout: it holds the hand animation, icon and two text
 * views, plus nullable Boolean loading and hand-CTA inputs whose setters a subclass implements.
 * The static inflate and bind methods name item_coin_channel_sdk and pass it to ViewDataBinding,
 * with the short overloads adding the default binding component.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.caltalio.android.sdk.cointech.R;

public abstract class ItemCoinChannelSdkBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView ivHand;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCropSubTitle;

  @NonNull
  public final TextView tvCropTitle;

  /**
   * Null is allowed; the getter returns whatever the subclass setter last stored.
   */
  @Bindable
  public Boolean mIsloading;

  /**
   * Stored by setShowHandCTA and returned unchanged by getShowHandCTA; null is accepted.
   */
  @Bindable
  public Boolean mShowHandCTA;

  /**
   * The fields are final and taken from views the subclass already found in the inflated layout.
   */
  public ItemCoinChannelSdkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView ivHand, ImageView ivIcon, TextView tvCropSubTitle, TextView tvCropTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHand = ivHand;
    this.ivIcon = ivIcon;
    this.tvCropSubTitle = tvCropSubTitle;
    this.tvCropTitle = tvCropTitle;
  }

  /**
   * The behaviour is left to a subclass; getIsloading only reads the stored field.
   */
  public abstract void setIsloading(@Nullable Boolean isloading);

  @Nullable
  public Boolean getIsloading() {
    return mIsloading;
  }

  public abstract void setShowHandCTA(@Nullable Boolean showHandCTA);

  @Nullable
  public Boolean getShowHandCTA() {
    return mShowHandCTA;
  }

  @NonNull
  public static ItemCoinChannelSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the returned root is not added to root, which only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCoinChannelSdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCoinChannelSdkBinding bind(@NonNull View view) {
    // view must be the root of an item_coin_channel_sdk layout for the cast in the two-argument
    // bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCoinChannelSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The only place the layout resource is named for inflation with a parent.
    return ViewDataBinding.<ItemCoinChannelSdkBinding>inflateInternal(inflater, R.layout.item_coin_channel_sdk, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCoinChannelSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCoinChannelSdkBinding>inflateInternal(inflater, R.layout.item_coin_channel_sdk, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemCoinChannelSdkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the lookup for item_coin_channel_sdk on this view yields this type.
    return (ItemCoinChannelSdkBinding)bind(component, view, R.layout.item_coin_channel_sdk);
  }
}
