/*
 * Concrete binding for the square video tile. It collects the layout's views into an array and
 * passes six of them to the superclass, keeping the root card as its own field. The layout has no
 * variables, so the dirty-flag cycle is short: construction calls invalidateAll, which sets one
 * flag bit and requests a rebind, and executeBindings only clears the flags. Every read and write
 * of mDirtyFlags happens under the instance lock, and the field starts with all bits set.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemVideoTileSquareBindingImpl extends ItemVideoTileSquareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so ids
        // fill slots 1 to 6.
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

    public ItemVideoTileSquareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root card at 0 plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemVideoTileSquareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order, for example tvTaskTitleTop sits in slot 1 but is
        // the fifth view argument, so the casts must stay paired with the id table above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.VideoView) bindings[3]
            , (com.caltalio.android.sdk.cointech.features.ui.customviews.TextViewEx) bindings[5]
            , (com.caltalio.android.sdk.cointech.features.ui.customviews.TextViewEx) bindings[4]
            , (com.caltalio.android.sdk.cointech.features.ui.customviews.TextViewEx) bindings[1]
            , (com.caltalio.android.sdk.cointech.features.ui.customviews.TextViewEx) bindings[6]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first binding pass is scheduled.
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
            // Any nonzero value counts as pending, including the initial all-ones value and the
            // single bit set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is handled, yet every id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view is written, so hasPendingBindings turns false after
            // one pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
