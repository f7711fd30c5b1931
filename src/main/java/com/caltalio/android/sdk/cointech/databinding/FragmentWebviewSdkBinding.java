package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.databinding.f_2;

import com.caltalio.android.sdk.cointech.R;

/**
 * Base binding for fragment_webview_sdk. The web fragment: the frame that holds its WebView.
 */
public abstract class FragmentWebviewSdkBinding extends ViewDataBinding {
  public final FrameLayout frameMain;

  public FragmentWebviewSdkBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameMain = frameMain;
  }

  public static FragmentWebviewSdkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    d_2 defaultComponent = f_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentWebviewSdkBinding inflate(LayoutInflater inflater) {
    d_2 defaultComponent = f_2.a;
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentWebviewSdkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<FragmentWebviewSdkBinding>inflateInternal(inflater, R.layout.fragment_webview_sdk, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentWebviewSdkBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentWebviewSdkBinding>inflateInternal(inflater, R.layout.fragment_webview_sdk, null, false, component);
  }

  public static FragmentWebviewSdkBinding bind(View view) {
    d_2 defaultComponent = f_2.a;
    return bind(view, null);
  }

  @Deprecated
  public static FragmentWebviewSdkBinding bind(View view, Object component) {
    return (FragmentWebviewSdkBinding)bind(component, view, R.layout.fragment_webview_sdk);
  }
}
