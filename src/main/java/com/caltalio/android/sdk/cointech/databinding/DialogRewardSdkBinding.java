/*
 * Typed holder for the dialog_reward_sdk layout, exposing ten views: two RelativeLayout
 * containers, a LinearLayout, a Lottie confetti view, two image views, two text views and two
 * Buttons. The public inflate and bind entries read f_2.a and forward a null component to
 * deprecated overloads. Those overloads call the ViewDataBinding helpers with this layout id and
 * cast the result. The concrete subclass resolves the views and passes them to the constructor in
 * parameter order.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.databinding.f_2;

import com.airbnb.lottie.LottieAnimationView;
import com.caltalio.android.sdk.cointech.R;

public abstract class DialogRewardSdkBinding extends ViewDataBinding {
  public final RelativeLayout backgroundLayout;

  /**
   * This is one of two Button fields, since textCta below is also a Button, so callers must choose
   * by field rather than by type.
   */
  public final Button btnCta;

  public final LottieAnimationView confetti;

  public final AppCompatImageView ivClose;

  public final AppCompatImageView ivGameCard;

  public final RelativeLayout rewardCardLayout;

  public final LinearLayout rewardWinLayout;

  public final Button textCta;

  public final TextView tvGameTitle;

  public final TextView tvWonText;

  /**
   * Parameters come in field-name order and must match what the subclass passes. Swapping two
   * views of the same type, such as ivClose and ivGameCard, would compile but bind the wrong view.
   */
  public DialogRewardSdkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout backgroundLayout, Button btnCta, LottieAnimationView confetti,
      AppCompatImageView ivClose, AppCompatImageView ivGameCard, RelativeLayout rewardCardLayout,
      LinearLayout rewardWinLayout, Button textCta, TextView tvGameTitle, TextView tvWonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLayout = backgroundLayout;
    this.btnCta = btnCta;
    this.confetti = confetti;
    this.ivClose = ivClose;
    this.ivGameCard = ivGameCard;
    this.rewardCardLayout = rewardCardLayout;
    this.rewardWinLayout = rewardWinLayout;
    this.textCta = textCta;
    this.tvGameTitle = tvGameTitle;
    this.tvWonText = tvWonText;
  }

  /**
   * If attachToRoot is true the view is added to root; if false, root only supplies layout params.
   */
  public static DialogRewardSdkBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Static read makes sure f_2 is initialized before inflating.
    d_2 ignored = f_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  public static DialogRewardSdkBinding inflate(LayoutInflater inflater) {
    // Static read makes sure f_2 is initialized before inflating.
    d_2 ignored = f_2.a;
    return inflate(inflater, null);
  }

  @Deprecated
  public static DialogRewardSdkBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast throws ClassCastException if the binding built for this layout id is not of this
    // type.
    return (DialogRewardSdkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_reward_sdk, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogRewardSdkBinding inflate(LayoutInflater inflater,
      Object component) {
    return (DialogRewardSdkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_reward_sdk, null, false, component);
  }

  public static DialogRewardSdkBinding bind(View view) {
    // Static read makes sure f_2 is initialized before binding.
    d_2 ignored = f_2.a;
    // Wraps an already inflated view rather than building a new tree.
    return bind(view, null);
  }

  @Deprecated
  public static DialogRewardSdkBinding bind(View view, Object component) {
    return (DialogRewardSdkBinding)bind(component, view, R.layout.dialog_reward_sdk);
  }
}
