/*
 * Holds typed references to the eight views of the recyclerview_multiple_contact_list_item_sdk
 * layout: three LinearLayouts, a TextInputLayout with its TextInputEditText, and three TextViews.
 * It also offers static methods to build a binding either by inflating that layout or from a view
 * already inflated from it. The non-deprecated overloads pass a null component down to the
 * deprecated ones. The deprecated overloads hand the fixed layout id to ViewDataBinding's
 * inflateInternal or bind. Each view field is final and is filled once by the constructor, which a
 * subclass calls with views it has looked up.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltalio.android.sdk.cointech.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class RecyclerviewMultipleContactListItemSdkBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etDistrict;

  @NonNull
  public final LinearLayout farmerContactLayout;

  @NonNull
  public final LinearLayout llSelectedContactCheck;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextInputLayout tilDistrict;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactNumber;

  @NonNull
  public final TextView tvPrefixName;

  /**
   * Assigns all eight views in the order they are given; a subclass must pass them in this order,
   * since several share a type and a mix-up would not fail at compile time.
   */
  public RecyclerviewMultipleContactListItemSdkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText etDistrict, LinearLayout farmerContactLayout,
      LinearLayout llSelectedContactCheck, LinearLayout rootLayout, TextInputLayout tilDistrict,
      TextView tvContactName, TextView tvContactNumber, TextView tvPrefixName) {
    // Passes the component, the root and the local field count to ViewDataBinding before the view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etDistrict = etDistrict;
    this.farmerContactLayout = farmerContactLayout;
    this.llSelectedContactCheck = llSelectedContactCheck;
    this.rootLayout = rootLayout;
    this.tilDistrict = tilDistrict;
    this.tvContactName = tvContactName;
    this.tvContactNumber = tvContactNumber;
    this.tvPrefixName = tvPrefixName;
  }

  /**
   * Forwards with a null component; root and attachToRoot decide whether the inflated item is
   * attached to a parent, and inside a RecyclerView adapter the item would normally be inflated
   * with attachToRoot false.
   */
  @NonNull
  public static RecyclerviewMultipleContactListItemSdkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched, but the binding is created without one.
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Reaches the two-argument inflate with a null component, which inflates with no parent and
   * attachToRoot false, so the caller must add the returned root to a parent.
   */
  @NonNull
  public static RecyclerviewMultipleContactListItemSdkBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The default component is fetched, but the binding is created without one.
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Forwards to the two-argument bind with a null component; the view passed in must have been
   * inflated from recyclerview_multiple_contact_list_item_sdk.
   */
  @NonNull
  public static RecyclerviewMultipleContactListItemSdkBinding bind(@NonNull View view) {
    // The default component is fetched, but the binding is created without one.
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Always inflates recyclerview_multiple_contact_list_item_sdk; only the parent, the attach
   * choice and the component vary between calls.
   */
  @NonNull
  @Deprecated
  public static RecyclerviewMultipleContactListItemSdkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewMultipleContactListItemSdkBinding>inflateInternal(inflater, R.layout.recyclerview_multiple_contact_list_item_sdk, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false, so the result is created
   * with no parent.
   */
  @NonNull
  @Deprecated
  public static RecyclerviewMultipleContactListItemSdkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewMultipleContactListItemSdkBinding>inflateInternal(inflater, R.layout.recyclerview_multiple_contact_list_item_sdk, null, false, component);
  }

  /**
   * Casts whatever ViewDataBinding.bind returns for this layout id to this type; that result may
   * be null, as the annotation states.
   */
  @Nullable
  @Deprecated
  public static RecyclerviewMultipleContactListItemSdkBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecyclerviewMultipleContactListItemSdkBinding)bind(component, view, R.layout.recyclerview_multiple_contact_list_item_sdk);
  }
}
