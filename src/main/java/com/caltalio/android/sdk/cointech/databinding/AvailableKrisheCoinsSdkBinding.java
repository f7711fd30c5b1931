/*
 * Abstract binding for the coins panel, exposing an image view and two text views from
 * available_krishe_coins_sdk, plus one bindable variable, amount. Callers set amount through the
 * abstract setAmount, and the concrete subclass pushes it to the coins text. The static factories
 * inflate or bind the layout with a null component.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.databinding.f_2;

import com.caltalio.android.sdk.cointech.R;

public abstract class AvailableKrisheCoinsSdkBinding extends ViewDataBinding {
  public final ImageView ivTractor;

  public final TextView tvCoins;

  public final TextView tvKrisheText;

  /**
   * Backing field for the amount variable. It stays null until setAmount is called, and getAmount
   * reads it.
   */
  public String mAmount;

  public AvailableKrisheCoinsSdkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTractor, TextView tvCoins, TextView tvKrisheText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTractor = ivTractor;
    this.tvCoins = tvCoins;
    this.tvKrisheText = tvKrisheText;
  }

  /**
   * Inflates with no parent, through the component overload with root null and attachToRoot false.
   */
  public static AvailableKrisheCoinsSdkBinding inflate(LayoutInflater inflater) {
    d_2 defaultComponent = f_2.a;
    return inflate(inflater, null);
  }

  public static AvailableKrisheCoinsSdkBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    d_2 defaultComponent = f_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates available_krishe_coins_sdk and adds it to root only when attachToRoot is true.
   */
  @Deprecated
  public static AvailableKrisheCoinsSdkBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<AvailableKrisheCoinsSdkBinding>inflateInternal(inflater, R.layout.available_krishe_coins_sdk, root, attachToRoot, component);
  }

  @Deprecated
  public static AvailableKrisheCoinsSdkBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<AvailableKrisheCoinsSdkBinding>inflateInternal(inflater, R.layout.available_krishe_coins_sdk, null, false, component);
  }

  /**
   * Binds a coins panel that is already inflated.
   */
  public static AvailableKrisheCoinsSdkBinding bind(View view) {
    d_2 defaultComponent = f_2.a;
    return bind(view, null);
  }

  @Deprecated
  public static AvailableKrisheCoinsSdkBinding bind(View view,
      Object component) {
    return (AvailableKrisheCoinsSdkBinding)bind(component, view, R.layout.available_krishe_coins_sdk);
  }

  /**
   * Implemented by the concrete binding, which stores the value, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setAmount(String amount);

  public String getAmount() {
    return mAmount;
  }
}
