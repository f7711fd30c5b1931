package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.databinding.f_2;

import com.caltalio.android.sdk.cointech.R;

/**
 * Base binding for recyclerview_refer_history_item_sdk. A referral history row: date, name, number, status and the remind button.
 */
public abstract class RecyclerviewReferHistoryItemSdkBinding extends ViewDataBinding {
  public final TextView btnRemind;

  public final LinearLayout rootBg;

  public final TextView tvDate;

  public final TextView tvMonth;

  public final TextView tvReferralName;

  public final TextView tvReferralNumber;

  public final TextView tvStatus;

  public RecyclerviewReferHistoryItemSdkBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnRemind, LinearLayout rootBg, TextView tvDate, TextView tvMonth, TextView tvReferralName, TextView tvReferralNumber, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemind = btnRemind;
    this.rootBg = rootBg;
    this.tvDate = tvDate;
    this.tvMonth = tvMonth;
    this.tvReferralName = tvReferralName;
    this.tvReferralNumber = tvReferralNumber;
    this.tvStatus = tvStatus;
  }

  public static RecyclerviewReferHistoryItemSdkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    d_2 defaultComponent = f_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  public static RecyclerviewReferHistoryItemSdkBinding inflate(LayoutInflater inflater) {
    d_2 defaultComponent = f_2.a;
    return inflate(inflater, null);
  }

  @Deprecated
  public static RecyclerviewReferHistoryItemSdkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<RecyclerviewReferHistoryItemSdkBinding>inflateInternal(inflater, R.layout.recyclerview_refer_history_item_sdk, root, attachToRoot, component);
  }

  @Deprecated
  public static RecyclerviewReferHistoryItemSdkBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<RecyclerviewReferHistoryItemSdkBinding>inflateInternal(inflater, R.layout.recyclerview_refer_history_item_sdk, null, false, component);
  }

  public static RecyclerviewReferHistoryItemSdkBinding bind(View view) {
    d_2 defaultComponent = f_2.a;
    return bind(view, null);
  }

  @Deprecated
  public static RecyclerviewReferHistoryItemSdkBinding bind(View view, Object component) {
    return (RecyclerviewReferHistoryItemSdkBinding)bind(component, view, R.layout.recyclerview_refer_history_item_sdk);
  }
}
