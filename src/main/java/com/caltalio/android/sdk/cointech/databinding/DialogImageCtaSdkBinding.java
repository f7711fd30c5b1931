/*
 * Gives typed access to the six views of the dialog_image_cta_sdk layout and offers static inflate
 * and bind entry points. The views are a close ImageView, a ConstraintLayout root, a content
 * ImageView, two LinearLayouts and a title TextViewEx. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, each given
 * R.layout.dialog_image_cta_sdk. DialogImageCtaSdkBindingImpl supplies the views through the
 * constructor.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.databinding.f_2;

import com.caltalio.android.sdk.cointech.R;
import com.caltalio.android.sdk.cointech.features.ui.customviews.TextViewEx;

public abstract class DialogImageCtaSdkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ConstraintLayout containerArea;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextViewEx tvTitle;

  /**
   * Arguments are in alphabetical field order, not layout order, so the subclass must pass each
   * slot of its bindings array in this order.
   */
  public DialogImageCtaSdkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, ConstraintLayout containerArea, ImageView ivContent,
      LinearLayout llContent, LinearLayout llParent, TextViewEx tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.containerArea = containerArea;
    this.ivContent = ivContent;
    this.llContent = llContent;
    this.llParent = llParent;
    this.tvTitle = tvTitle;
  }

  /**
   * Forwards with a null component to the four-argument overload; passing attachToRoot true adds
   * the root to root immediately.
   */
  @NonNull
  public static DialogImageCtaSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    d_2 defaultComponent = f_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Resolves to the two-argument overload with a null component, so the layout inflates with no
   * parent and no parent layout params.
   */
  @NonNull
  public static DialogImageCtaSdkBinding inflate(@NonNull LayoutInflater inflater) {
    d_2 defaultComponent = f_2.a;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogImageCtaSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_image_cta_sdk and returns the binding that
    // ViewDataBinding.inflateInternal builds for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_image_cta_sdk, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogImageCtaSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_image_cta_sdk, null, false, component);
  }

  /**
   * Used when the view tree already exists; it delegates with a null component.
   */
  public static DialogImageCtaSdkBinding bind(@NonNull View view) {
    d_2 defaultComponent = f_2.a;
    return bind(view, null);
  }

  @Deprecated
  public static DialogImageCtaSdkBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which layout the view came from; the result is cast
    // to this type.
    return (DialogImageCtaSdkBinding)bind(component, view, R.layout.dialog_image_cta_sdk);
  }
}
