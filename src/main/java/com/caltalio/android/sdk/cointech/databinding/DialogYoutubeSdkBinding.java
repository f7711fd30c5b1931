/*
 * Typed holder for the dialog_youtube_sdk layout, exposing a close text, a ConstraintLayout parent
 * and a YouTube player view. The public inflate and bind entries read f_2.a and forward a null
 * component to deprecated overloads. Those overloads call the ViewDataBinding helpers with this
 * layout id and cast the result. A concrete subclass supplies the views through the constructor in
 * field-name order.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.databinding.f_2;

import com.caltalio.android.sdk.cointech.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class DialogYoutubeSdkBinding extends ViewDataBinding {
  public final TextView btnClose;

  public final ConstraintLayout parentLayout;

  public final YouTubePlayerView youtubePlayerView;

  /**
   * btnClose, parentLayout and youtubePlayerView must come in this order. Their three types are
   * distinct, so swapping two of them would fail to compile.
   */
  public DialogYoutubeSdkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClose, ConstraintLayout parentLayout, YouTubePlayerView youtubePlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.parentLayout = parentLayout;
    this.youtubePlayerView = youtubePlayerView;
  }

  public static DialogYoutubeSdkBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Static read makes sure f_2 is initialized before inflating.
    d_2 ignored = f_2.a;
    // Forwards with a null component; attachToRoot decides whether the view joins root.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static DialogYoutubeSdkBinding inflate(LayoutInflater inflater) {
    // Static read makes sure f_2 is initialized before inflating.
    d_2 ignored = f_2.a;
    // Uses no parent, so the returned view is not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  public static DialogYoutubeSdkBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast throws ClassCastException if the binding built for this layout id is not of this
    // type.
    return (DialogYoutubeSdkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_youtube_sdk, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogYoutubeSdkBinding inflate(LayoutInflater inflater,
      Object component) {
    return (DialogYoutubeSdkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_youtube_sdk, null, false, component);
  }

  public static DialogYoutubeSdkBinding bind(View view) {
    // Static read makes sure f_2 is initialized before binding.
    d_2 ignored = f_2.a;
    // Binds an existing view instead of inflating a new tree.
    return bind(view, null);
  }

  @Deprecated
  public static DialogYoutubeSdkBinding bind(View view, Object component) {
    return (DialogYoutubeSdkBinding)bind(component, view, R.layout.dialog_youtube_sdk);
  }
}
