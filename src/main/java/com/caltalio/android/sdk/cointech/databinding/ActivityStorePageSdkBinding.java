/*
 * Abstract binding for the store page layout. It holds six views found in activity_store_page_sdk
 * and offers static factories that either inflate that layout or bind an existing view tree. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with the layout's resource id, and the
 * overloads without a component pass null through.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.databinding.f_2;

import com.caltalio.android.sdk.cointech.R;

public abstract class ActivityStorePageSdkBinding extends ViewDataBinding {
  public final ConstraintLayout cardInAppDialog;

  public final RelativeLayout floatingView;

  public final RelativeLayout layoutInAppDialog;

  public final LinearLayout section1;

  public final LinearLayout section2;

  public final LinearLayout section3;

  /**
   * Stores the views already looked up by a subclass. _localFieldCount is handed to
   * ViewDataBinding to size its tracking of observed fields.
   */
  public ActivityStorePageSdkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardInAppDialog, RelativeLayout floatingView,
      RelativeLayout layoutInAppDialog, LinearLayout section1, LinearLayout section2,
      LinearLayout section3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardInAppDialog = cardInAppDialog;
    this.floatingView = floatingView;
    this.layoutInAppDialog = layoutInAppDialog;
    this.section1 = section1;
    this.section2 = section2;
    this.section3 = section3;
  }

  /**
   * Inflates with no parent by going through the component overload with root null and
   * attachToRoot false, so the root's layout params are not taken from any parent.
   */
  public static ActivityStorePageSdkBinding inflate(LayoutInflater inflater) {
    d_2 defaultComponent = f_2.a;
    return inflate(inflater, null);
  }

  public static ActivityStorePageSdkBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    d_2 defaultComponent = f_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates the store page layout into an optional parent; attachToRoot decides whether the
   * inflated tree is added to root.
   */
  @Deprecated
  public static ActivityStorePageSdkBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityStorePageSdkBinding>inflateInternal(inflater, R.layout.activity_store_page_sdk, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityStorePageSdkBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityStorePageSdkBinding>inflateInternal(inflater, R.layout.activity_store_page_sdk, null, false, component);
  }

  /**
   * Binds a view that already holds the inflated store page layout, using no component.
   */
  public static ActivityStorePageSdkBinding bind(View view) {
    d_2 defaultComponent = f_2.a;
    return bind(view, null);
  }

  @Deprecated
  public static ActivityStorePageSdkBinding bind(View view, Object component) {
    // Casts the generic result of ViewDataBinding.bind to this type, so the view must come from
    // activity_store_page_sdk.
    return (ActivityStorePageSdkBinding)bind(component, view, R.layout.activity_store_page_sdk);
  }
}
