/*
 * Holds typed references to the six views of the item_rewards_history_sdk layout. It offers static
 * ways to get them, either by inflating the layout or by binding a view that was already inflated.
 * Every inflate and bind overload funnels into ViewDataBinding with this layout's resource id, and
 * the concrete subclass fills the final fields through the constructor. No bindable variables are
 * declared, so callers set text and images through the fields directly.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.databinding.f_2;

import com.caltalio.android.sdk.cointech.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemRewardsHistorySdkBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerMain;

  @NonNull
  public final MaterialCardView cvMain;

  @NonNull
  public final AppCompatImageView ivGift;

  @NonNull
  public final AppCompatImageView ivReward;

  @NonNull
  public final AppCompatTextView tvRewardAmount;

  @NonNull
  public final AppCompatTextView tvTaggingBy;

  /**
   * Takes views the subclass has already located; the count of observed local fields is passed to
   * ViewDataBinding unchanged.
   */
  public ItemRewardsHistorySdkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerMain, MaterialCardView cvMain, AppCompatImageView ivGift,
      AppCompatImageView ivReward, AppCompatTextView tvRewardAmount,
      AppCompatTextView tvTaggingBy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerMain = containerMain;
    this.cvMain = cvMain;
    this.ivGift = ivGift;
    this.ivReward = ivReward;
    this.tvRewardAmount = tvRewardAmount;
    this.tvTaggingBy = tvTaggingBy;
  }

  @NonNull
  public static ItemRewardsHistorySdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the static field makes sure its class is initialized.
    d_2 ignored = f_2.a;
    // Delegates with a null component, so no custom binding component is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemRewardsHistorySdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and attaches it only when attachToRoot is
    // true; the layout id decides which binding class is built and returned as this type.
    return ViewDataBinding.<ItemRewardsHistorySdkBinding>inflateInternal(inflater, R.layout.item_rewards_history_sdk, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRewardsHistorySdkBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the static field makes sure its class is initialized.
    d_2 ignored = f_2.a;
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemRewardsHistorySdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRewardsHistorySdkBinding>inflateInternal(inflater, R.layout.item_rewards_history_sdk, null, false, component);
  }

  public static ItemRewardsHistorySdkBinding bind(@NonNull View view) {
    // Reading the static field makes sure its class is initialized.
    d_2 ignored = f_2.a;
    // Binds a view that already holds this layout; the layout id passed on decides which binding
    // is built, so the view must come from item_rewards_history_sdk.
    return bind(view, null);
  }

  @Deprecated
  public static ItemRewardsHistorySdkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRewardsHistorySdkBinding)bind(component, view, R.layout.item_rewards_history_sdk);
  }
}
