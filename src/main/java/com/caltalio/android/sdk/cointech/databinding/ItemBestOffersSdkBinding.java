/*
 * Typed access to the best-offer item layout: it holds the button, container, card and claim
 * image, plus one Offer input whose setter a subclass implements. The static inflate and bind
 * methods name item_best_offers_sdk and defer to ViewDataBinding, with the short overloads adding
 * the default binding component.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltalio.android.sdk.cointech.R;
import com.caltalio.android.sdk.cointech.features.wallet.data.Offer;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemBestOffersSdkBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRewardCta;

  @NonNull
  public final ConstraintLayout containerMain;

  @NonNull
  public final MaterialCardView cvMain;

  @NonNull
  public final AppCompatImageView ivClaim;

  /**
   * The bound offer; null is allowed, and the subclass treats a null offer like one that is not
   * enabled.
   */
  @Bindable
  public Offer mOfferItem;

  /**
   * The fields are final and set once here from views the subclass has already found in the
   * inflated layout.
   */
  public ItemBestOffersSdkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRewardCta, ConstraintLayout containerMain, MaterialCardView cvMain,
      AppCompatImageView ivClaim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRewardCta = btnRewardCta;
    this.containerMain = containerMain;
    this.cvMain = cvMain;
    this.ivClaim = ivClaim;
  }

  /**
   * The subclass stores the offer and schedules a rebind instead of updating views at once.
   */
  public abstract void setOfferItem(@Nullable Offer offerItem);

  @Nullable
  public Offer getOfferItem() {
    return mOfferItem;
  }

  @NonNull
  public static ItemBestOffersSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBestOffersSdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBestOffersSdkBinding bind(@NonNull View view) {
    // The view must be the root of an item_best_offers_sdk layout, since the two-argument bind
    // casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBestOffersSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here, so every inflate path yields a binding for the same
    // layout.
    return ViewDataBinding.<ItemBestOffersSdkBinding>inflateInternal(inflater, R.layout.item_best_offers_sdk, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBestOffersSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false: the root view is returned unattached and has no parent
    // layout parameters.
    return ViewDataBinding.<ItemBestOffersSdkBinding>inflateInternal(inflater, R.layout.item_best_offers_sdk, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemBestOffersSdkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBestOffersSdkBinding)bind(component, view, R.layout.item_best_offers_sdk);
  }
}
