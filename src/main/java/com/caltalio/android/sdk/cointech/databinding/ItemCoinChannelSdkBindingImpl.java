/*
 * Binds a coin-channel item layout to two nullable Boolean variables, isloading and showHandCTA,
 * and uses them only to show or hide the hand animation view. Each setter stores its value, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under
 * the object's lock and recomputes the hand's visibility. The card root, icon and title views
 * receive no bound values.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltalio.android.sdk.cointech.BR;
import com.caltalio.android.sdk.cointech.R;

public class ItemCoinChannelSdkBindingImpl extends ItemCoinChannelSdkBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots for mapBindings: the icon goes to slot 2, the title to 3 and the
        // subtitle to 4. Slots 0 (card root) and 1 (hand animation) are not listed here; they are
        // the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_crop_title, 3);
        sViewsWithIds.put(R.id.tv_crop_sub_title, 4);
    }
    /**
     * Bit 0x1 marks isloading, 0x2 marks showHandCTA and 0x4 marks a full invalidation. Starting
     * at -1 keeps hasPendingBindings true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemCoinChannelSdkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCoinChannelSdkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.ivHand.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets the hand's visibility even if
        // no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in; 0x4 alone is enough because
                // executeBindings tests the combined mask 0x7.
                mDirtyFlags = 0x4L;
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
        if (BR.isloading == variableId) {
            setIsloading((Boolean) variable);
        }
        else if (BR.showHandCTA == variableId) {
            setShowHandCTA((Boolean) variable);
        }
        else {
            // Unknown ids return false. A known id given a non-Boolean value throws
            // ClassCastException from the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsloading(@Nullable Boolean Isloading) {
        this.mIsloading = Isloading;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to take and clear the flags,
            // so a change made during a rebind stays set for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isloading);
        super.requestRebind();
    }
    @Override
    public void setShowHandCTA(@Nullable Boolean ShowHandCTA) {
        this.mShowHandCTA = ShowHandCTA;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showHandCTA);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isloading = mIsloading;
        java.lang.Boolean showHandCTA = mShowHandCTA;
        boolean isloadingInverse = false;
        boolean showHandCTAViewVISIBLEViewGONE = false;
        int ivHandandroidVisibility = 0;

        // A null isloading unboxes to false and counts as not loading. For example, isloading=null
        // with showHandCTA=true gives isloadingInverse=true, then flag 0x10, then a visible hand.
        if ((dirtyFlags & 0x7L) != 0) {

                // read !isloading
                isloadingInverse = !(ViewDataBinding.safeUnbox(isloading));

                if ((dirtyFlags & 0x7L) != 0) {
                    if(isloadingInverse) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        // showHandCTA is only read while not loading
        if ((dirtyFlags & 0x10L) != 0) {
            showHandCTAViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(showHandCTA);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if (!isloadingInverse) {
                // While loading, the hand is always hidden: isloading=true gives
                // isloadingInverse=false, so showHandCTA is never read, the value stays false and
                // the result is View.GONE.
                showHandCTAViewVISIBLEViewGONE = false;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(showHandCTAViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if (!showHandCTAViewVISIBLEViewGONE) {
                // Otherwise the visibility keeps its initial value 0, which is View.VISIBLE.
                ivHandandroidVisibility = View.GONE;
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            this.ivHand.setVisibility(ivHandandroidVisibility);
        }
    }
}
