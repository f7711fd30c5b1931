/*
 * Exposes six views of the pending-rewards item layout, from the card and its constraint container
 * to the reward and gift images, the tagging text and the call-to-action button. It also supplies
 * static inflate and bind factories for item_pending_rewards_sdk. The views are passed in once
 * through the constructor and kept in public final fields. Every factory ends in the library's
 * inflateInternal or bind, with the result cast to this type.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.caltalio.android.sdk.cointech.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemPendingRewardsSdkBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnRewardCta;

    @NonNull
    public final ConstraintLayout containerMain;

    /**
     * The card is the layout's root view, not a child of it.
     */
    @NonNull
    public final MaterialCardView cvMain;

    @NonNull
    public final AppCompatImageView ivGift;

    @NonNull
    public final AppCompatImageView ivReward;

    @NonNull
    public final AppCompatTextView tvTaggingBy;

    /**
     * Arguments follow the order of the field names, not the slot order of the mapped array, so
     * callers must match each view to its parameter by type and name.
     */
    public ItemPendingRewardsSdkBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatButton btnRewardCta, ConstraintLayout containerMain,
            MaterialCardView cvMain, AppCompatImageView ivGift, AppCompatImageView ivReward,
            AppCompatTextView tvTaggingBy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRewardCta = btnRewardCta;
        this.containerMain = containerMain;
        this.cvMain = cvMain;
        this.ivGift = ivGift;
        this.ivReward = ivReward;
        this.tvTaggingBy = tvTaggingBy;
    }

    public static ItemPendingRewardsSdkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, @NonNull boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ItemPendingRewardsSdkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemPendingRewardsSdkBinding)ViewDataBinding
            .inflateInternal(inflater, R.layout.item_pending_rewards_sdk, root, attachToRoot, bindingComponent);
    }

    public static ItemPendingRewardsSdkBinding inflate(@NonNull LayoutInflater inflater) {
        // The null argument selects the overload with a binding component parameter, so the layout
        // is inflated with no parent and not attached.
        return inflate(inflater, null);
    }

    @Deprecated
    public static ItemPendingRewardsSdkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemPendingRewardsSdkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pending_rewards_sdk, null, false, bindingComponent);
    }

    public static ItemPendingRewardsSdkBinding bind(@NonNull View view) {
        // Binds to an already inflated view by passing a null binding component.
        return bind(view, null);
    }

    @Deprecated
    public static ItemPendingRewardsSdkBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemPendingRewardsSdkBinding)bind(bindingComponent, view, R.layout.item_pending_rewards_sdk);
    }
}
