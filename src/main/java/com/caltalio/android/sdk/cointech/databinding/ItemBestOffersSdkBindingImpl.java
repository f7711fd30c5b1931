/*
 * Concrete best-offer binding that shows or hides one view with no id based on the offer's
 * is_enabled flag. setOfferItem stores the offer, sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll uses 0x2. executeBindings takes the mask, reads the flag and sets that view's
 * visibility whenever either bit is present. The card root and that view are found through binding
 * tags, the other three views through their ids.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltalio.android.sdk.cointech.BR;
import com.caltalio.android.sdk.cointech.R;
import com.caltalio.android.sdk.cointech.features.wallet.data.Offer;

public class ItemBestOffersSdkBindingImpl extends ItemBestOffersSdkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids mapped to slots 2 to 4 of the five-slot bindings array; slot 0 is the card root and
        // slot 1 the tagged view kept below.
        sViewsWithIds.put(R.id.container_main, 2);
        sViewsWithIds.put(R.id.iv_claim, 3);
        sViewsWithIds.put(R.id.btn_reward_cta, 4);
    }
    /**
     * All bits stay set until invalidateAll replaces them with the full-refresh bit.
     */
    private long mDirtyFlags = -1L;
        /**
         * A view with no id, reached only through its binding tag; executeBindings drives its
         * visibility.
         */
        @Nullable
    private final android.view.View mboundView1;

    public ItemBestOffersSdkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBestOffersSdkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.cvMain.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        // The tag is cleared once the reference is stored, as for the card root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still matches the 0x3 test, so a full refresh recomputes the
                // visibility.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.offerItem == variableId) {
            // A value that is neither null nor an Offer throws ClassCastException here; null
            // clears the offer.
            setOfferItem((Offer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOfferItem(@Nullable Offer OfferItem) {
        this.mOfferItem = OfferItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.offerItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so field changes are never reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared together under the lock, so a concurrent setOfferItem is kept for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.caltalio.android.sdk.cointech.features.wallet.data.Offer offerItem = mOfferItem;
        boolean isEnabledBoolean = false;
        int mboundView1Visibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null offer leaves isEnabledBoolean false, which makes the view VISIBLE.
                if (offerItem != null) {
                    // read offerItem.is_enabled()
                    isEnabledBoolean = offerItem.is_enabled();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(isEnabledBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read offerItem.is_enabled() ? View.INVISIBLE : View.VISIBLE
            mboundView1Visibility = ((isEnabledBoolean) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(mboundView1Visibility);
        }
    }

}
