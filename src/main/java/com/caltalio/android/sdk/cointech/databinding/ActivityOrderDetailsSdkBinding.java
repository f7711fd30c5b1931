package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.databinding.f_2;

import com.caltalio.android.sdk.cointech.R;

/**
 * Base binding for activity_order_details_sdk. The offer details screen: toolbar, banner, the offer and terms pages, the balance chip and the claim button.
 */
public abstract class ActivityOrderDetailsSdkBinding extends ViewDataBinding {
  public final Button btnClaim;

  public final Toolbar customToolbar;

  public final ItemMenuWalletSdkBinding itemBalance;

  public final ImageView ivOrderBanner;

  public final WebView wvAboutOffer;

  public final WebView wvTnc;

  public ActivityOrderDetailsSdkBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnClaim, Toolbar customToolbar, ItemMenuWalletSdkBinding itemBalance, ImageView ivOrderBanner, WebView wvAboutOffer, WebView wvTnc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClaim = btnClaim;
    this.customToolbar = customToolbar;
    this.itemBalance = itemBalance;
    this.ivOrderBanner = ivOrderBanner;
    this.wvAboutOffer = wvAboutOffer;
    this.wvTnc = wvTnc;
  }

  public static ActivityOrderDetailsSdkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    d_2 defaultComponent = f_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityOrderDetailsSdkBinding inflate(LayoutInflater inflater) {
    d_2 defaultComponent = f_2.a;
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityOrderDetailsSdkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<ActivityOrderDetailsSdkBinding>inflateInternal(inflater, R.layout.activity_order_details_sdk, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityOrderDetailsSdkBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityOrderDetailsSdkBinding>inflateInternal(inflater, R.layout.activity_order_details_sdk, null, false, component);
  }

  public static ActivityOrderDetailsSdkBinding bind(View view) {
    d_2 defaultComponent = f_2.a;
    return bind(view, null);
  }

  @Deprecated
  public static ActivityOrderDetailsSdkBinding bind(View view, Object component) {
    return (ActivityOrderDetailsSdkBinding)bind(component, view, R.layout.activity_order_details_sdk);
  }
}
