/*
 * Concrete binding for the vertical video tile. It maps the layout's views into a seven-slot array
 * and gives six to the superclass, keeping the root card itself. No variables exist, so binding is
 * a flag cycle: the constructor calls invalidateAll, which sets one bit and schedules a rebind,
 * and executeBindings clears the flags without touching views. mDirtyFlags starts with all bits
 * set and is only accessed under the instance lock.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemVideoTileVerticalBindingImpl extends ItemVideoTileVerticalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each view id a slot in the bindings array, starting at 1 because slot 0 holds
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.caltalio.android.sdk.cointech.R.id.tv_task_title_top, 1);
        sViewsWithIds.put(com.caltalio.android.sdk.cointech.R.id.iv_banner, 2);
        sViewsWithIds.put(com.caltalio.android.sdk.cointech.R.id.iv_video_content, 3);
        sViewsWithIds.put(com.caltalio.android.sdk.cointech.R.id.tv_task_title_bottom, 4);
        sViewsWithIds.put(com.caltalio.android.sdk.cointech.R.id.tv_task_sub_title, 5);
        sViewsWithIds.put(com.caltalio.android.sdk.cointech.R.id.tv_view_count, 6);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemVideoTileVerticalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are needed: the root card at 0 and six id-mapped views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemVideoTileVerticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers above, not the argument order; for example
        // tvTaskSubTitle is slot 5 but the third view argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.VideoView) bindings[3]
            , (com.caltalio.android.sdk.cointech.features.ui.customviews.TextViewEx) bindings[5]
            , (com.caltalio.android.sdk.cointech.features.ui.customviews.TextViewEx) bindings[4]
            , (com.caltalio.android.sdk.cointech.features.ui.customviews.TextViewEx) bindings[1]
            , (com.caltalio.android.sdk.cointech.features.ui.customviews.TextViewEx) bindings[6]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // The root's tag is cleared here, then setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the binding dirty so the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any nonzero value, which covers both the all-ones start and the bit set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags only; no view values are set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
