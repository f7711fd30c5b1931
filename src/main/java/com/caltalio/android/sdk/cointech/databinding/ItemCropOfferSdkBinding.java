/*
 * Holds the image view of the crop-offer item layout and provides static ways to inflate that
 * layout or attach to an already inflated view. Each returns the binding typed as this class. Each
 * shorter overload passes a null binding component to a longer one, which calls the library's
 * inflateInternal or bind with the item_crop_offer_sdk layout id.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltalio.android.sdk.cointech.R;

public abstract class ItemCropOfferSdkBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivOfferImage;

    public ItemCropOfferSdkBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivOfferImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivOfferImage = ivOfferImage;
    }

    public static ItemCropOfferSdkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, @NonNull boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ItemCropOfferSdkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemCropOfferSdkBinding)ViewDataBinding
            .inflateInternal(inflater, R.layout.item_crop_offer_sdk, root, attachToRoot, bindingComponent);
    }

    public static ItemCropOfferSdkBinding inflate(@NonNull LayoutInflater inflater) {
        // The null argument resolves to the two-argument overload that takes a binding component,
        // so the layout is inflated with no parent and is not attached.
        return inflate(inflater, null);
    }

    @Deprecated
    public static ItemCropOfferSdkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemCropOfferSdkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_crop_offer_sdk, null, false, bindingComponent);
    }

    public static ItemCropOfferSdkBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static ItemCropOfferSdkBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding class to build for the given view, and the
        // result is cast to this type.
        return (ItemCropOfferSdkBinding)bind(bindingComponent, view, R.layout.item_crop_offer_sdk);
    }
}
