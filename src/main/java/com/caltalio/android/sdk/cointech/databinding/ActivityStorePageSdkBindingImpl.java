/*
 * Concrete store page binding with no variables and no expressions. It maps six views with ids
 * into a seven-slot array and hands them to the base class. Dirty tracking still runs, but
 * executeBindings only clears the flag, so a rebind changes no view.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltalio.android.sdk.cointech.R;

public class ActivityStorePageSdkBindingImpl extends ActivityStorePageSdkBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no include tags here, so mapBindings gets null for includes. Slot 0 is the
        // root ConstraintLayout, and slots 1 to 6 come from the id table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.section1, 1);
        sViewsWithIds.put(R.id.section2, 2);
        sViewsWithIds.put(R.id.section3, 3);
        sViewsWithIds.put(R.id.card_in_app_dialog, 4);
        sViewsWithIds.put(R.id.layout_in_app_dialog, 5);
        sViewsWithIds.put(R.id.floating_view, 6);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityStorePageSdkBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the slot count: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityStorePageSdkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed fields. The casts are positional and follow the base
        // constructor's order (dialog card, floating view, dialog layout, then the three
        // sections), not the slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag then stores this binding on the root so it can
        // be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 (0x1) is the only flag and stands for a full refresh.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind step; afterwards hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
