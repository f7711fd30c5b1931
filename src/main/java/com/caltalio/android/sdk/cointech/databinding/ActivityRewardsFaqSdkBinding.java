package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.databinding.f_2;
import androidx.recyclerview.widget.RecyclerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import com.caltalio.android.sdk.cointech.R;

/**
 * Base binding for activity_rewards_faq_sdk. The rewards FAQ screen: toolbar, help video, questions and the contact button.
 */
public abstract class ActivityRewardsFaqSdkBinding extends ViewDataBinding {
  public final Button btnContact;

  public final Toolbar customToolbar;

  public final RecyclerView rvFaq;

  public final YouTubePlayerView youtubePlayerView;

  public ActivityRewardsFaqSdkBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnContact, Toolbar customToolbar, RecyclerView rvFaq, YouTubePlayerView youtubePlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContact = btnContact;
    this.customToolbar = customToolbar;
    this.rvFaq = rvFaq;
    this.youtubePlayerView = youtubePlayerView;
  }

  public static ActivityRewardsFaqSdkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    d_2 defaultComponent = f_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityRewardsFaqSdkBinding inflate(LayoutInflater inflater) {
    d_2 defaultComponent = f_2.a;
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityRewardsFaqSdkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<ActivityRewardsFaqSdkBinding>inflateInternal(inflater, R.layout.activity_rewards_faq_sdk, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityRewardsFaqSdkBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityRewardsFaqSdkBinding>inflateInternal(inflater, R.layout.activity_rewards_faq_sdk, null, false, component);
  }

  public static ActivityRewardsFaqSdkBinding bind(View view) {
    d_2 defaultComponent = f_2.a;
    return bind(view, null);
  }

  @Deprecated
  public static ActivityRewardsFaqSdkBinding bind(View view, Object component) {
    return (ActivityRewardsFaqSdkBinding)bind(component, view, R.layout.activity_rewards_faq_sdk);
  }
}
