/*
 * Gives typed access to the grant-permission Button and the "not now" TextView of the
 * dialog_fragment_contact_permission_sdk layout. It also offers static inflate and bind entry
 * points for that layout. The inflate overloads end in ViewDataBinding.inflateInternal and the
 * bind overloads in ViewDataBinding.bind, each passing
 * R.layout.dialog_fragment_contact_permission_sdk. The root view gets no public field here; the
 * subclass keeps it privately.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.databinding.f_2;

import com.caltalio.android.sdk.cointech.R;

public abstract class DialogFragmentContactPermissionSdkBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGrantPermission;

  @NonNull
  public final TextView tvNotNow;

  /**
   * The two views arrive already cast by the subclass, which takes them from slots 1 and 2 of its
   * bindings array.
   */
  public DialogFragmentContactPermissionSdkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnGrantPermission, TextView tvNotNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGrantPermission = btnGrantPermission;
    this.tvNotNow = tvNotNow;
  }

  /**
   * Passes a null component on to the four-argument overload; when attachToRoot is false the
   * returned root is not yet in any parent.
   */
  @NonNull
  public static DialogFragmentContactPermissionSdkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    d_2 defaultComponent = f_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Resolves to the two-argument overload with a null component, which inflates with no parent and
   * attachToRoot false.
   */
  @NonNull
  public static DialogFragmentContactPermissionSdkBinding inflate(
      @NonNull LayoutInflater inflater) {
    d_2 defaultComponent = f_2.a;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogFragmentContactPermissionSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the view tree from the layout id and returns the binding that
    // ViewDataBinding.inflateInternal creates for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_contact_permission_sdk, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogFragmentContactPermissionSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_contact_permission_sdk, null, false, component);
  }

  /**
   * For a view already inflated from this layout; it goes through the two-argument overload with a
   * null component.
   */
  public static DialogFragmentContactPermissionSdkBinding bind(@NonNull View view) {
    d_2 defaultComponent = f_2.a;
    return bind(view, null);
  }

  @Deprecated
  public static DialogFragmentContactPermissionSdkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which layout the view belongs to; the result is
    // cast to this type.
    return (DialogFragmentContactPermissionSdkBinding)bind(component, view, R.layout.dialog_fragment_contact_permission_sdk);
  }
}
