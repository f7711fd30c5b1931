/*
 * Concrete claimed-offer binding whose only work is locating views: with no variables and no
 * expressions, executeBindings just clears the dirty mask and setVariable stores nothing. The card
 * root is found through its binding tag and the other six views through their ids.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltalio.android.sdk.cointech.R;

public class ItemClaimedOffersSdkBindingImpl extends ItemClaimedOffersSdkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 of the seven-slot array, with slot 0 the card root; the private constructor
        // casts each slot to its view type in this order.
        sViewsWithIds.put(R.id.container_main, 1);
        sViewsWithIds.put(R.id.ll_status, 2);
        sViewsWithIds.put(R.id.iv_status_icon, 3);
        sViewsWithIds.put(R.id.tv_status_title, 4);
        sViewsWithIds.put(R.id.tv_claimed_on, 5);
        sViewsWithIds.put(R.id.iv_claimed, 6);
    }
    /**
     * Stays nonzero until the first executeBindings, so hasPendingBindings reports true right
     * after construction.
     */
    private long mDirtyFlags = -1L;

    public ItemClaimedOffersSdkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemClaimedOffersSdkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.cvMain.setTag(null);
        setRootTag(root);
        // Sets the single full-refresh bit and requests a pass, which only clears it.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value, so the result does not show whether
        // this layout has such a variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the mask is enough to end the
            // pending state.
            mDirtyFlags = 0;
        }
    }

}
