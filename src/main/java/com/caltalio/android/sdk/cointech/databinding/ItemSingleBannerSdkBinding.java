/*
 * Holds the six views of the item_single_banner_sdk layout together with two nullable Boolean
 * variables that drive visibility: a loading flag and a flag for showing the hand animation.
 * Callers set the variables through the abstract setters, which the subclass implements by storing
 * the value and scheduling a rebind. The getters only read back the stored fields. As in the other
 * bindings, every inflate and bind overload resolves through ViewDataBinding with this layout's
 * id.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.databinding.f_2;

import com.airbnb.lottie.LottieAnimationView;
import com.caltalio.android.sdk.cointech.R;
import com.caltalio.android.sdk.cointech.features.ui.customviews.TextViewEx;

public abstract class ItemSingleBannerSdkBinding extends ViewDataBinding {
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
   * Loading state, where null counts as false when the bindings run; set it through setIsloading,
   * because assigning the field directly schedules no rebind.
   */
  @Bindable
  public Boolean mIsloading;

  /**
   * Whether the hand animation may show; it only takes effect while the loading flag is false, and
   * null counts as false.
   */
  @Bindable
  public Boolean mShowHandCTA;

  public ItemSingleBannerSdkBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Implementations store the value, mark it dirty and request a rebind so the views follow.
   */
  public abstract void setIsloading(@Nullable Boolean isloading);

  @Nullable
  public Boolean getIsloading() {
    // Returns the last value stored, which may be null.
    return mIsloading;
  }

  public abstract void setShowHandCTA(@Nullable Boolean showHandCTA);

  @Nullable
  public Boolean getShowHandCTA() {
    return mShowHandCTA;
  }

  @NonNull
  public static ItemSingleBannerSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the static field makes sure its class is initialized.
    d_2 ignored = f_2.a;
    // Passes no binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemSingleBannerSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal builds; with attachToRoot false,
    // root only supplies layout params.
    return ViewDataBinding.<ItemSingleBannerSdkBinding>inflateInternal(inflater, R.layout.item_single_banner_sdk, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSingleBannerSdkBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the static field makes sure its class is initialized.
    d_2 ignored = f_2.a;
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemSingleBannerSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSingleBannerSdkBinding>inflateInternal(inflater, R.layout.item_single_banner_sdk, null, false, component);
  }

  public static ItemSingleBannerSdkBinding bind(@NonNull View view) {
    // Reading the static field makes sure its class is initialized.
    d_2 ignored = f_2.a;
    // The view must have been inflated from item_single_banner_sdk, because that layout id picks
    // the binding that the next overload casts to this type.
    return bind(view, null);
  }

  @Deprecated
  public static ItemSingleBannerSdkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSingleBannerSdkBinding)bind(component, view, R.layout.item_single_banner_sdk);
  }
}
