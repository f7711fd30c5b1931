/*
 * Typed holder for the dialog_rational_permission_sdk layout, exposing an icon, an explanation
 * text, three text actions and a divider as public final fields. The public inflate and bind
 * entries read f_2.a and forward with a null component to deprecated overloads. Those overloads
 * call the ViewDataBinding helpers with this layout id and cast the result. The subclass fills the
 * fields by passing the looked-up views to the constructor in field-name order.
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

public abstract class DialogRationalPermissionSdkBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  public final View divider;

  public final ImageView permissionIcon;

  public final TextView tvExplanation;

  public final TextView tvGrant;

  public final TextView tvNegative;

  public final TextView tvPositive;

  /**
   * The argument order must match the field order: the subclass passes divider first even though
   * it sits in slot 3 of its lookup array.
   */
  public DialogRationalPermissionSdkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ImageView permissionIcon, TextView tvExplanation,
      TextView tvGrant, TextView tvNegative, TextView tvPositive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.permissionIcon = permissionIcon;
    this.tvExplanation = tvExplanation;
    this.tvGrant = tvGrant;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
  }

  public static DialogRationalPermissionSdkBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Static read makes sure f_2 is initialized before inflating.
    d_2 ignored = f_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  public static DialogRationalPermissionSdkBinding inflate(LayoutInflater inflater) {
    // Static read makes sure f_2 is initialized before inflating.
    d_2 ignored = f_2.a;
    // Uses no parent, so the returned root is not attached to any parent.
    return inflate(inflater, null);
  }

  @Deprecated
  public static DialogRationalPermissionSdkBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast throws ClassCastException if the binding built for this layout id is of another
    // type.
    return (DialogRationalPermissionSdkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rational_permission_sdk, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogRationalPermissionSdkBinding inflate(LayoutInflater inflater,
      Object component) {
    return (DialogRationalPermissionSdkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rational_permission_sdk, null, false, component);
  }

  public static DialogRationalPermissionSdkBinding bind(View view) {
    // Static read makes sure f_2 is initialized before binding.
    d_2 ignored = f_2.a;
    return bind(view, null);
  }

  @Deprecated
  public static DialogRationalPermissionSdkBinding bind(View view,
      Object component) {
    // Reuses a view already inflated from this layout rather than inflating a new tree.
    return (DialogRationalPermissionSdkBinding)bind(component, view, R.layout.dialog_rational_permission_sdk);
  }
}
