/*
 * Connects the contact-permission dialog's view tree to the fields of
 * DialogFragmentContactPermissionSdkBinding. The public constructor maps the tree into a
 * three-slot array. The private constructor takes the Button and TextView for the parent and keeps
 * the RelativeLayout root in mboundView0. After tagging the root it calls invalidateAll, which
 * sets the dirty flag and requests a rebind. executeBindings then clears the flag and changes no
 * view.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import com.caltalio.android.sdk.cointech.R;

public class DialogFragmentContactPermissionSdkBindingImpl extends DialogFragmentContactPermissionSdkBinding  {

    @Nullable
    private static final ViewDataBinding.i_2 sIncludes;
    /**
     * Each of the two child ids maps to its slot, 1 or 2; slot 0 is kept for the root view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_grant_permission, 1);
        sViewsWithIds.put(R.id.tv_not_now, 2);
    }
    // views
    @NonNull

    private final RelativeLayout mboundView0;

    /**
     * Every bit is set at construction, so the binding reports pending work until executeBindings
     * runs; any nonzero value means dirty.
     */
    private long mDirtyFlags = -1;

    public DialogFragmentContactPermissionSdkBindingImpl(@Nullable e_2 bindingComponent, @NonNull View root) {
        // Three slots are the root at 0 plus btn_grant_permission at 1 and tv_not_now at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogFragmentContactPermissionSdkBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root is a RelativeLayout kept only in this private field, since the parent class
        // exposes no field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared first, then setRootTag stores this binding on the root, and
        // only then is the first rebind requested.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by the object lock so that concurrent calls to hasPendingBindings and
        // executeBindings see a consistent flag.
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
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(
        int localFieldId,
        @Nullable Object object,
        int fieldId
    ) {
        return false;
    }
}
