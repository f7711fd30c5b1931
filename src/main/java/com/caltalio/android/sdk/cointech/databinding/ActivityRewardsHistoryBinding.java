package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.databinding.f_2;
import androidx.recyclerview.widget.RecyclerView;

import com.caltalio.android.sdk.cointech.R;

/**
 * Base binding for activity_rewards_history. The reward history screen: toolbar and the transactions list.
 */
public abstract class ActivityRewardsHistoryBinding extends ViewDataBinding {
  public final Toolbar customToolbar;

  public final RecyclerView rvAllRewards;

  public ActivityRewardsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar customToolbar, RecyclerView rvAllRewards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customToolbar = customToolbar;
    this.rvAllRewards = rvAllRewards;
  }

  public static ActivityRewardsHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    d_2 defaultComponent = f_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityRewardsHistoryBinding inflate(LayoutInflater inflater) {
    d_2 defaultComponent = f_2.a;
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityRewardsHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<ActivityRewardsHistoryBinding>inflateInternal(inflater, R.layout.activity_rewards_history, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityRewardsHistoryBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityRewardsHistoryBinding>inflateInternal(inflater, R.layout.activity_rewards_history, null, false, component);
  }

  public static ActivityRewardsHistoryBinding bind(View view) {
    d_2 defaultComponent = f_2.a;
    return bind(view, null);
  }

  @Deprecated
  public static ActivityRewardsHistoryBinding bind(View view, Object component) {
    return (ActivityRewardsHistoryBinding)bind(component, view, R.layout.activity_rewards_history);
  }
}
