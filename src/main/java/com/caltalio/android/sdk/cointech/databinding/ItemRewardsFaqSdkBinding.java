/*
 * Exposes the views of the rewards FAQ item layout: a header row with its text and icon, and an
 * answers card with its text. Static factories inflate item_rewards_faq_sdk, optionally into a
 * parent, or attach to a view that already holds that layout. The overloads without a binding
 * component pass null to the deprecated ones, which call the library.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.caltalio.android.sdk.cointech.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemRewardsFaqSdkBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final MaterialCardView layoutAnswers;

    @NonNull
    public final ConstraintLayout layoutHeader;

    @NonNull
    public final TextView tvAnswers;

    @NonNull
    public final TextView tvHeader;

    /**
     * The fields are assigned once here and never change, so a binding instance always points at
     * the views of one inflated layout.
     */
    public ItemRewardsFaqSdkBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivIcon, MaterialCardView layoutAnswers,
            ConstraintLayout layoutHeader, TextView tvAnswers, TextView tvHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.layoutAnswers = layoutAnswers;
        this.layoutHeader = layoutHeader;
        this.tvAnswers = tvAnswers;
        this.tvHeader = tvHeader;
    }

    public static ItemRewardsFaqSdkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, @NonNull boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ItemRewardsFaqSdkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemRewardsFaqSdkBinding)ViewDataBinding
            .inflateInternal(inflater, R.layout.item_rewards_faq_sdk, root, attachToRoot, bindingComponent);
    }

    public static ItemRewardsFaqSdkBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the overload whose second parameter is the binding component, so the layout
        // gets no parent and is not attached.
        return inflate(inflater, null);
    }

    @Deprecated
    public static ItemRewardsFaqSdkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemRewardsFaqSdkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rewards_faq_sdk, null, false, bindingComponent);
    }

    public static ItemRewardsFaqSdkBinding bind(@NonNull View view) {
        // Uses the layout id to have the library build the matching binding for the given view.
        return bind(view, null);
    }

    @Deprecated
    public static ItemRewardsFaqSdkBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemRewardsFaqSdkBinding)bind(bindingComponent, view, R.layout.item_rewards_faq_sdk);
    }
}
