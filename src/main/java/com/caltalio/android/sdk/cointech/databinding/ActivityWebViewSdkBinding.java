/*
 * Abstract binding for the web view screen, exposing the progress bar and web view from
 * activity_web_view_sdk. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the shorter overloads pass a
 * null component.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.databinding.f_2;

import com.caltalio.android.sdk.cointech.R;

public abstract class ActivityWebViewSdkBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final WebView webview;

  /**
   * Stores the two views supplied by a subclass; _localFieldCount goes to ViewDataBinding for
   * field observation.
   */
  public ActivityWebViewSdkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.webview = webview;
  }

  /**
   * No parent is given, so this reaches the component overload with root null and attachToRoot
   * false.
   */
  public static ActivityWebViewSdkBinding inflate(LayoutInflater inflater) {
    d_2 defaultComponent = f_2.a;
    return inflate(inflater, null);
  }

  public static ActivityWebViewSdkBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    d_2 defaultComponent = f_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates activity_web_view_sdk and attaches it to root only when attachToRoot is true.
   */
  @Deprecated
  public static ActivityWebViewSdkBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityWebViewSdkBinding>inflateInternal(inflater, R.layout.activity_web_view_sdk, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityWebViewSdkBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityWebViewSdkBinding>inflateInternal(inflater, R.layout.activity_web_view_sdk, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout.
   */
  public static ActivityWebViewSdkBinding bind(View view) {
    d_2 defaultComponent = f_2.a;
    return bind(view, null);
  }

  @Deprecated
  public static ActivityWebViewSdkBinding bind(View view, Object component) {
    // The cast relies on the view having been inflated from activity_web_view_sdk.
    return (ActivityWebViewSdkBinding)bind(component, view, R.layout.activity_web_view_sdk);
  }
}
