/*
 * Concrete binding for the loading layout. The constructor resolves the views once through
 * mapBindings, passes the Lottie view up, tags the root and schedules a first rebind. No variable
 * is stored and no field is observed, so the only state is mDirtyFlags, which invalidateAll sets
 * and executeBindings clears under the object lock.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltalio.android.sdk.cointech.R;

public class DialogLoadingMapsDialogSdkBindingImpl extends DialogLoadingMapsDialogSdkBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The loader goes in slot 1 and slot 0 holds the root, which is why the array size below
        // is 2.
        sViewsWithIds.put(R.id.loader, 1);
    }
    // views
    private final RelativeLayout mboundView0;

    public DialogLoadingMapsDialogSdkBindingImpl(DataBindingComponent bindingComponent, View root) {
        // sIncludes is null because no included layout needs mapping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogLoadingMapsDialogSdkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // setRootTag then records this binding on the root so a later bind on the same view can
        // reuse it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs executeBindings and clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
    public boolean setVariable(int variableId, Object variable) {
        // Ignores both the id and the value, and reports success for any variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no change can arrive.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
