package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.databinding.f_2;
import androidx.recyclerview.widget.RecyclerView;

import com.caltalio.android.sdk.cointech.R;

/**
 * Base binding for fragment_offers_sdk. The offers tab: banners, pending rewards, offers, "some more" and support help.
 */
public abstract class FragmentOffersSdkBinding extends ViewDataBinding {
  public final ImageView ivSomeMore;

  public final ImageView ivSupportHelp;

  public final LinearLayout layoutBanner;

  public final LinearLayout llPendingRewards;

  public final RecyclerView rvAllRewards;

  public final RecyclerView rvBestOffers;

  public FragmentOffersSdkBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSomeMore, ImageView ivSupportHelp, LinearLayout layoutBanner, LinearLayout llPendingRewards, RecyclerView rvAllRewards, RecyclerView rvBestOffers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSomeMore = ivSomeMore;
    this.ivSupportHelp = ivSupportHelp;
    this.layoutBanner = layoutBanner;
    this.llPendingRewards = llPendingRewards;
    this.rvAllRewards = rvAllRewards;
    this.rvBestOffers = rvBestOffers;
  }

  public static FragmentOffersSdkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    d_2 defaultComponent = f_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentOffersSdkBinding inflate(LayoutInflater inflater) {
    d_2 defaultComponent = f_2.a;
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentOffersSdkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<FragmentOffersSdkBinding>inflateInternal(inflater, R.layout.fragment_offers_sdk, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentOffersSdkBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentOffersSdkBinding>inflateInternal(inflater, R.layout.fragment_offers_sdk, null, false, component);
  }

  public static FragmentOffersSdkBinding bind(View view) {
    d_2 defaultComponent = f_2.a;
    return bind(view, null);
  }

  @Deprecated
  public static FragmentOffersSdkBinding bind(View view, Object component) {
    return (FragmentOffersSdkBinding)bind(component, view, R.layout.fragment_offers_sdk);
  }
}
