/*
 * Holds the wallet text button of the menu wallet item layout and provides static factories that
 * inflate item_menu_wallet_sdk or bind an existing view. Each returns the binding the library
 * builds, cast to this type. The non-deprecated overloads fill in a null binding component and
 * forward to the deprecated ones, which do the work.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltalio.android.sdk.cointech.R;

public abstract class ItemMenuWalletSdkBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnWallet;

    public ItemMenuWalletSdkBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView btnWallet) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned once from the mapped views, so it always refers to the button found in the
        // inflated layout.
        this.btnWallet = btnWallet;
    }

    public static ItemMenuWalletSdkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, @NonNull boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ItemMenuWalletSdkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemMenuWalletSdkBinding)ViewDataBinding
            .inflateInternal(inflater, R.layout.item_menu_wallet_sdk, root, attachToRoot, bindingComponent);
    }

    public static ItemMenuWalletSdkBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null picks the overload whose second parameter is the binding component, so the
        // layout gets no parent and is not attached.
        return inflate(inflater, null);
    }

    @Deprecated
    public static ItemMenuWalletSdkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemMenuWalletSdkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_menu_wallet_sdk, null, false, bindingComponent);
    }

    public static ItemMenuWalletSdkBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static ItemMenuWalletSdkBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemMenuWalletSdkBinding)bind(bindingComponent, view, R.layout.item_menu_wallet_sdk);
    }
}
