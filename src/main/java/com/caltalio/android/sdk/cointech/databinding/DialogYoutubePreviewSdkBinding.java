/*
 * Typed holder for the dialog_youtube_preview_sdk layout, exposing ten views. They are two
 * MaterialCardViews, an image view, a YouTube player view, a counter container with like and
 * view-count texts, a TextViewEx title and a ReadMoreTextView comment field. The public inflate
 * and bind entries read f_2.a and pass a null component to deprecated overloads. Those overloads
 * call the ViewDataBinding helpers with this layout id and cast the result. Views reach the fields
 * only through the constructor, which the concrete subclass calls after lookup.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.databinding.f_2;

import com.caltalio.android.sdk.cointech.R;
import com.caltalio.android.sdk.cointech.features.ui.customviews.TextViewEx;
import com.google.android.material.card.MaterialCardView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import kr.co.prnd.readmore.ReadMoreTextView;

public abstract class DialogYoutubePreviewSdkBinding extends ViewDataBinding {
  public final RelativeLayout counterRelative;

  /**
   * The subclass fills this card from slot 0, the root view of the mapped tree.
   */
  public final MaterialCardView lvOther;

  /**
   * This is a second MaterialCardView, taken from slot 9 rather than being the root.
   */
  public final MaterialCardView shareWhatsapp;

  public final ReadMoreTextView tvComments;

  public final TextView tvLike;

  public final TextViewEx tvTaskTitle;

  public final TextView tvViewCount;

  public final ImageView viewImage;

  public final LinearLayout viewLayout;

  public final YouTubePlayerView viewVideo;

  /**
   * Parameters come in field-name order. The two MaterialCardView arguments and the two TextView
   * arguments share types, so a swapped pair would compile but bind the wrong view.
   */
  public DialogYoutubePreviewSdkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout counterRelative, MaterialCardView lvOther,
      MaterialCardView shareWhatsapp, ReadMoreTextView tvComments, TextView tvLike,
      TextViewEx tvTaskTitle, TextView tvViewCount, ImageView viewImage, LinearLayout viewLayout,
      YouTubePlayerView viewVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counterRelative = counterRelative;
    this.lvOther = lvOther;
    this.shareWhatsapp = shareWhatsapp;
    this.tvComments = tvComments;
    this.tvLike = tvLike;
    this.tvTaskTitle = tvTaskTitle;
    this.tvViewCount = tvViewCount;
    this.viewImage = viewImage;
    this.viewLayout = viewLayout;
    this.viewVideo = viewVideo;
  }

  public static DialogYoutubePreviewSdkBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Static read makes sure f_2 is initialized before inflating.
    d_2 ignored = f_2.a;
    // Inflates under the given parent, attaching only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static DialogYoutubePreviewSdkBinding inflate(LayoutInflater inflater) {
    // Static read makes sure f_2 is initialized before inflating.
    d_2 ignored = f_2.a;
    // Forwards with no parent, so the returned view is not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  public static DialogYoutubePreviewSdkBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast throws ClassCastException if the binding built for this layout id is of another
    // type.
    return (DialogYoutubePreviewSdkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_youtube_preview_sdk, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogYoutubePreviewSdkBinding inflate(LayoutInflater inflater,
      Object component) {
    return (DialogYoutubePreviewSdkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_youtube_preview_sdk, null, false, component);
  }

  public static DialogYoutubePreviewSdkBinding bind(View view) {
    // Static read makes sure f_2 is initialized before binding.
    d_2 ignored = f_2.a;
    // Wraps a view already inflated from this layout.
    return bind(view, null);
  }

  @Deprecated
  public static DialogYoutubePreviewSdkBinding bind(View view, Object component) {
    return (DialogYoutubePreviewSdkBinding)bind(component, view, R.layout.dialog_youtube_preview_sdk);
  }
}
