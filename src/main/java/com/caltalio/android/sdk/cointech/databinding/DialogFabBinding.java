/*
 * Holds typed references to the five views of the dialog_fab layout (a CardView, two ImageViews, a
 * VideoView and a TextView) and offers static ways to obtain them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_fab. Every bind overload ends in
 * ViewDataBinding.bind on a view that is already inflated. The subclass DialogFabBindingImpl fills
 * these fields through the constructor.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.databinding.f_2;

import com.caltalio.android.sdk.cointech.R;

public abstract class DialogFabBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvDialogCompaign;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivDialogContent;

  @NonNull
  public final VideoView ivVideoContent;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Stores each view as passed; the subclass picks them out of its mapped bindings array, so the
   * argument order here must match the order it passes them in.
   */
  public DialogFabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvDialogCompaign, ImageView ivDialogClose, ImageView ivDialogContent,
      VideoView ivVideoContent, TextView tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvDialogCompaign = cvDialogCompaign;
    this.ivDialogClose = ivDialogClose;
    this.ivDialogContent = ivDialogContent;
    this.ivVideoContent = ivVideoContent;
    this.tvDialogTitle = tvDialogTitle;
  }

  /**
   * A null component is passed on, so the four-argument overload inflates with no binding
   * component; with attachToRoot false the caller must add the returned root to a parent itself.
   */
  @NonNull
  public static DialogFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    d_2 defaultComponent = f_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * This resolves to the two-argument overload with a null component, which inflates with no
   * parent and attachToRoot false, so no parent layout params are applied to the root.
   */
  @NonNull
  public static DialogFabBinding inflate(@NonNull LayoutInflater inflater) {
    d_2 defaultComponent = f_2.a;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fab, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_fab, going through the two-argument overload with a
   * null component.
   */
  public static DialogFabBinding bind(@NonNull View view) {
    d_2 defaultComponent = f_2.a;
    return bind(view, null);
  }

  @Deprecated
  public static DialogFabBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which layout the view came from; the result is cast
    // to this type.
    return (DialogFabBinding)bind(component, view, R.layout.dialog_fab);
  }
}
