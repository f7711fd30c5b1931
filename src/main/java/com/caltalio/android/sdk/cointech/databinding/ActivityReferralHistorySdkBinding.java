package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.databinding.f_2;
import androidx.recyclerview.widget.RecyclerView;

import com.caltalio.android.sdk.cointech.R;

/**
 * Base binding for activity_referral_history_sdk. The referral history screen: coin type and total, the "use this" action and the history list.
 */
public abstract class ActivityReferralHistorySdkBinding extends ViewDataBinding {
  public final ImageView ivCoinType;

  public final LinearLayout llActionUseThis;

  public final InternetUnavailableLayoutSdkBinding noInternetLayoutSdk;

  public final RecyclerView rcReferHistory;

  public final TextView tvCoinReward;

  public ActivityReferralHistorySdkBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCoinType, LinearLayout llActionUseThis, InternetUnavailableLayoutSdkBinding noInternetLayoutSdk, RecyclerView rcReferHistory, TextView tvCoinReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCoinType = ivCoinType;
    this.llActionUseThis = llActionUseThis;
    this.noInternetLayoutSdk = noInternetLayoutSdk;
    this.rcReferHistory = rcReferHistory;
    this.tvCoinReward = tvCoinReward;
  }

  public static ActivityReferralHistorySdkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    d_2 defaultComponent = f_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityReferralHistorySdkBinding inflate(LayoutInflater inflater) {
    d_2 defaultComponent = f_2.a;
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityReferralHistorySdkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<ActivityReferralHistorySdkBinding>inflateInternal(inflater, R.layout.activity_referral_history_sdk, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityReferralHistorySdkBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityReferralHistorySdkBinding>inflateInternal(inflater, R.layout.activity_referral_history_sdk, null, false, component);
  }

  public static ActivityReferralHistorySdkBinding bind(View view) {
    d_2 defaultComponent = f_2.a;
    return bind(view, null);
  }

  @Deprecated
  public static ActivityReferralHistorySdkBinding bind(View view, Object component) {
    return (ActivityReferralHistorySdkBinding)bind(component, view, R.layout.activity_referral_history_sdk);
  }
}
