/*
 * Typed access to the claimed-offer item layout, exposing its seven views as final fields for
 * callers to fill in directly; it declares no bindable variables. The static inflate and bind
 * methods name item_claimed_offers_sdk and pass it to ViewDataBinding. The short overloads add the
 * default binding component and forward to the overloads that take one.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltalio.android.sdk.cointech.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemClaimedOffersSdkBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerMain;

  @NonNull
  public final MaterialCardView cvMain;

  @NonNull
  public final AppCompatImageView ivClaimed;

  @NonNull
  public final ImageView ivStatusIcon;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final AppCompatTextView tvClaimedOn;

  @NonNull
  public final TextView tvStatusTitle;

  /**
   * Receives views in the order the subclass pulls them from its bindings array; each is assigned
   * once and never replaced.
   */
  public ItemClaimedOffersSdkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerMain, MaterialCardView cvMain, AppCompatImageView ivClaimed,
      ImageView ivStatusIcon, LinearLayout llStatus, AppCompatTextView tvClaimedOn,
      TextView tvStatusTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerMain = containerMain;
    this.cvMain = cvMain;
    this.ivClaimed = ivClaimed;
    this.ivStatusIcon = ivStatusIcon;
    this.llStatus = llStatus;
    this.tvClaimedOn = tvClaimedOn;
    this.tvStatusTitle = tvStatusTitle;
  }

  @NonNull
  public static ItemClaimedOffersSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the caller adds the returned view itself, and root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemClaimedOffersSdkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view has no parent layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemClaimedOffersSdkBinding bind(@NonNull View view) {
    // The view must be the root of an item_claimed_offers_sdk layout for the cast in the
    // two-argument bind to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClaimedOffersSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call with the same fixed layout resource.
    return ViewDataBinding.<ItemClaimedOffersSdkBinding>inflateInternal(inflater, R.layout.item_claimed_offers_sdk, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemClaimedOffersSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClaimedOffersSdkBinding>inflateInternal(inflater, R.layout.item_claimed_offers_sdk, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemClaimedOffersSdkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the lookup for item_claimed_offers_sdk on this view yields this type.
    return (ItemClaimedOffersSdkBinding)bind(component, view, R.layout.item_claimed_offers_sdk);
  }
}
