package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.databinding.f_2;
import androidx.viewpager2.widget.ViewPager2;

import com.caltalio.android.sdk.cointech.R;

/**
 * Base binding for activity_rewards_sdk. The wallet screen: balance, the offers and claimed tabs with their pager, FAQ and history buttons. The variable tabno marks the claimed tab active when it is 1.
 */
public abstract class ActivityRewardsSdkBinding extends ViewDataBinding {
  public final TextView btnFaq;

  public final TextView btnHistory;

  public final ConstraintLayout clClaimedOffersContainer;

  public final ConstraintLayout clOffersContainer;

  public final Toolbar customToolbar;

  public final AvailableKrisheCoinsSdkBinding includeAvailableKrisheCoin;

  public final ViewPager2 vpRewards;

  public java.lang.Integer mTabno;

  public ActivityRewardsSdkBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnFaq, TextView btnHistory, ConstraintLayout clClaimedOffersContainer, ConstraintLayout clOffersContainer, Toolbar customToolbar, AvailableKrisheCoinsSdkBinding includeAvailableKrisheCoin, ViewPager2 vpRewards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFaq = btnFaq;
    this.btnHistory = btnHistory;
    this.clClaimedOffersContainer = clClaimedOffersContainer;
    this.clOffersContainer = clOffersContainer;
    this.customToolbar = customToolbar;
    this.includeAvailableKrisheCoin = includeAvailableKrisheCoin;
    this.vpRewards = vpRewards;
  }

  public abstract void setTabno(java.lang.Integer tabno);

  public java.lang.Integer getTabno() {
    return mTabno;
  }

  public static ActivityRewardsSdkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    d_2 defaultComponent = f_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityRewardsSdkBinding inflate(LayoutInflater inflater) {
    d_2 defaultComponent = f_2.a;
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityRewardsSdkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<ActivityRewardsSdkBinding>inflateInternal(inflater, R.layout.activity_rewards_sdk, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityRewardsSdkBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityRewardsSdkBinding>inflateInternal(inflater, R.layout.activity_rewards_sdk, null, false, component);
  }

  public static ActivityRewardsSdkBinding bind(View view) {
    d_2 defaultComponent = f_2.a;
    return bind(view, null);
  }

  @Deprecated
  public static ActivityRewardsSdkBinding bind(View view, Object component) {
    return (ActivityRewardsSdkBinding)bind(component, view, R.layout.activity_rewards_sdk);
  }
}
