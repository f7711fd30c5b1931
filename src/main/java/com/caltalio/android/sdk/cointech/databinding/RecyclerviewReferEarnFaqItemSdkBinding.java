package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.databinding.f_2;
import com.google.android.material.card.MaterialCardView;

import com.caltalio.android.sdk.cointech.R;

/**
 * Base binding for recyclerview_refer_earn_faq_item_sdk. A referral FAQ row: header with its icon, and the answers card.
 */
public abstract class RecyclerviewReferEarnFaqItemSdkBinding extends ViewDataBinding {
  public final ImageView ivIcon;

  public final MaterialCardView layoutAnswers;

  public final ConstraintLayout layoutHeader;

  public final TextView tvAnswers;

  public final TextView tvHeader;

  public RecyclerviewReferEarnFaqItemSdkBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, MaterialCardView layoutAnswers, ConstraintLayout layoutHeader, TextView tvAnswers, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.layoutAnswers = layoutAnswers;
    this.layoutHeader = layoutHeader;
    this.tvAnswers = tvAnswers;
    this.tvHeader = tvHeader;
  }

  public static RecyclerviewReferEarnFaqItemSdkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    d_2 defaultComponent = f_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  public static RecyclerviewReferEarnFaqItemSdkBinding inflate(LayoutInflater inflater) {
    d_2 defaultComponent = f_2.a;
    return inflate(inflater, null);
  }

  @Deprecated
  public static RecyclerviewReferEarnFaqItemSdkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<RecyclerviewReferEarnFaqItemSdkBinding>inflateInternal(inflater, R.layout.recyclerview_refer_earn_faq_item_sdk, root, attachToRoot, component);
  }

  @Deprecated
  public static RecyclerviewReferEarnFaqItemSdkBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<RecyclerviewReferEarnFaqItemSdkBinding>inflateInternal(inflater, R.layout.recyclerview_refer_earn_faq_item_sdk, null, false, component);
  }

  public static RecyclerviewReferEarnFaqItemSdkBinding bind(View view) {
    d_2 defaultComponent = f_2.a;
    return bind(view, null);
  }

  @Deprecated
  public static RecyclerviewReferEarnFaqItemSdkBinding bind(View view, Object component) {
    return (RecyclerviewReferEarnFaqItemSdkBinding)bind(component, view, R.layout.recyclerview_refer_earn_faq_item_sdk);
  }
}
