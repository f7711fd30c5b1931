/*
 * Gives typed access to the six views of the dialog_in_app layout and offers static inflate and
 * bind entry points for it. The views are a ConstraintLayout root, a banner and a close ImageView,
 * a VideoView, a LottieAnimationView and a title TextView. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, each given
 * R.layout.dialog_in_app. DialogInAppBindingImpl supplies the views through the constructor.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.databinding.f_2;

import com.airbnb.lottie.LottieAnimationView;
import com.caltalio.android.sdk.cointech.R;

public abstract class DialogInAppBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerMain;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final VideoView ivVideoContent;

  @NonNull
  public final LottieAnimationView lottieConfetti;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order is fixed by field order; the subclass must pass its bindings slots to match it,
   * which is not the same as slot order.
   */
  public DialogInAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerMain, ImageView ivBanner, ImageView ivClose,
      VideoView ivVideoContent, LottieAnimationView lottieConfetti, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerMain = containerMain;
    this.ivBanner = ivBanner;
    this.ivClose = ivClose;
    this.ivVideoContent = ivVideoContent;
    this.lottieConfetti = lottieConfetti;
    this.tvTitle = tvTitle;
  }

  /**
   * Passes a null component on to the four-argument overload; with attachToRoot true the root is
   * added to root at once.
   */
  @NonNull
  public static DialogInAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    d_2 defaultComponent = f_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Resolves to the two-argument overload with a null component, so no parent is given and no
   * parent layout params are applied.
   */
  @NonNull
  public static DialogInAppBinding inflate(@NonNull LayoutInflater inflater) {
    d_2 defaultComponent = f_2.a;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogInAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_in_app and returns the binding built for it by
    // ViewDataBinding.inflateInternal.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_in_app, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogInAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_in_app, null, false, component);
  }

  /**
   * For a view already inflated from dialog_in_app; it delegates with a null component.
   */
  public static DialogInAppBinding bind(@NonNull View view) {
    d_2 defaultComponent = f_2.a;
    return bind(view, null);
  }

  @Deprecated
  public static DialogInAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which layout the view came from; the result is cast
    // to this type.
    return (DialogInAppBinding)bind(component, view, R.layout.dialog_in_app);
  }
}
