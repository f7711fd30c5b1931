package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.databinding.f_2;
import androidx.recyclerview.widget.RecyclerView;

import com.caltalio.android.sdk.cointech.R;

/**
 * Base binding for fragment_claimed_rewards_sdk. The claimed offers tab: the list, or the no-offer row.
 */
public abstract class FragmentClaimedRewardsSdkBinding extends ViewDataBinding {
  public final LinearLayout llNoOffer;

  public final RecyclerView rvBestOffers;

  public FragmentClaimedRewardsSdkBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llNoOffer, RecyclerView rvBestOffers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoOffer = llNoOffer;
    this.rvBestOffers = rvBestOffers;
  }

  public static FragmentClaimedRewardsSdkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    d_2 defaultComponent = f_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentClaimedRewardsSdkBinding inflate(LayoutInflater inflater) {
    d_2 defaultComponent = f_2.a;
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentClaimedRewardsSdkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<FragmentClaimedRewardsSdkBinding>inflateInternal(inflater, R.layout.fragment_claimed_rewards_sdk, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentClaimedRewardsSdkBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentClaimedRewardsSdkBinding>inflateInternal(inflater, R.layout.fragment_claimed_rewards_sdk, null, false, component);
  }

  public static FragmentClaimedRewardsSdkBinding bind(View view) {
    d_2 defaultComponent = f_2.a;
    return bind(view, null);
  }

  @Deprecated
  public static FragmentClaimedRewardsSdkBinding bind(View view, Object component) {
    return (FragmentClaimedRewardsSdkBinding)bind(component, view, R.layout.fragment_claimed_rewards_sdk);
  }
}
