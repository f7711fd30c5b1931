package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.databinding.f_2;

import com.caltalio.android.sdk.cointech.R;

/**
 * Base binding for dialog_audio_playback_sdk. The audio dialog: icon, title (the variable title), play/pause, seek bar with elapsed and total time, share button and the subtitle row with its call button.
 */
public abstract class DialogAudioPlaybackSdkBinding extends ViewDataBinding {
  public final Button btnCall;

  public final ImageView btnShare;

  public final ImageView ivIcon;

  public final ImageView ivPlayPause;

  public final LinearLayout llSubtitle;

  public final SeekBar sbAudio;

  public final TextView tvProgressTime;

  public final TextView tvSubTitle;

  public final TextView tvTotalTime;

  public java.lang.String mTitle;

  public DialogAudioPlaybackSdkBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCall, ImageView btnShare, ImageView ivIcon, ImageView ivPlayPause, LinearLayout llSubtitle, SeekBar sbAudio, TextView tvProgressTime, TextView tvSubTitle, TextView tvTotalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.btnShare = btnShare;
    this.ivIcon = ivIcon;
    this.ivPlayPause = ivPlayPause;
    this.llSubtitle = llSubtitle;
    this.sbAudio = sbAudio;
    this.tvProgressTime = tvProgressTime;
    this.tvSubTitle = tvSubTitle;
    this.tvTotalTime = tvTotalTime;
  }

  public abstract void setTitle(java.lang.String title);

  public java.lang.String getTitle() {
    return mTitle;
  }

  public static DialogAudioPlaybackSdkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    d_2 defaultComponent = f_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  public static DialogAudioPlaybackSdkBinding inflate(LayoutInflater inflater) {
    d_2 defaultComponent = f_2.a;
    return inflate(inflater, null);
  }

  @Deprecated
  public static DialogAudioPlaybackSdkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<DialogAudioPlaybackSdkBinding>inflateInternal(inflater, R.layout.dialog_audio_playback_sdk, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogAudioPlaybackSdkBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<DialogAudioPlaybackSdkBinding>inflateInternal(inflater, R.layout.dialog_audio_playback_sdk, null, false, component);
  }

  public static DialogAudioPlaybackSdkBinding bind(View view) {
    d_2 defaultComponent = f_2.a;
    return bind(view, null);
  }

  @Deprecated
  public static DialogAudioPlaybackSdkBinding bind(View view, Object component) {
    return (DialogAudioPlaybackSdkBinding)bind(component, view, R.layout.dialog_audio_playback_sdk);
  }
}
