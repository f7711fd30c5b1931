/*
 * Binds the amount string to the coins text view. setAmount stores the value and sets dirty flag
 * 0, and invalidateAll sets flag 1. executeBindings reads both flags under the lock and writes the
 * text through TextAdapters.setText when either is set. Only the coins text view is bound; the
 * other two views are just looked up by id.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextAdapters;

import com.caltalio.android.sdk.cointech.BR;
import com.caltalio.android.sdk.cointech.R;

public class AvailableKrisheCoinsSdkBindingImpl extends AvailableKrisheCoinsSdkBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tvCoins is not in this table. It fills slot 1 and is found by its tag, which the
        // constructor later clears.
        sViewsWithIds.put(R.id.tv_krishe_text, 2);
        sViewsWithIds.put(R.id.iv_tractor, 3);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AvailableKrisheCoinsSdkBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AvailableKrisheCoinsSdkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order: the image (slot 3), the coins text (slot
        // 1), then the label text (slot 2).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that let mapBindings locate the coins view.
        this.tvCoins.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) on its own means a full refresh. executeBindings then sets the text
                // from whatever amount holds, null included.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.amount is accepted, and any other id returns false. The cast throws
        // ClassCastException if the value is not a String.
        if (BR.amount == variableId) {
            setAmount((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAmount(String Amount) {
        this.mAmount = Amount;
        synchronized(this) {
            // OR-ing keeps a full refresh (0x2) that is already queued.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners for amount before the rebind is scheduled.
        notifyPropertyChanged(BR.amount);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared together under the lock, so a setAmount that races with
        // this pass is either seen now or left flagged for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This read happens outside the lock. If amount changes after the flags were copied, its
        // flag is set again and the next pass applies it.
        java.lang.String amount = mAmount;

        // 0x3 covers both flags. After setAmount("120") the flags are 0x1, 0x1 & 0x3 is nonzero,
        // and tvCoins shows 120. With no changes the flags are 0 and the text is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            TextAdapters.setText(this.tvCoins, amount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): amount
        flag 1 (0x2L): null
    flag mapping end*/
}
