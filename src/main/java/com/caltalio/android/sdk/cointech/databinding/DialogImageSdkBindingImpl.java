/*
 * Fills DialogImageSdkBinding's two ImageView fields from the dialog_image_sdk tree and tracks
 * pending rebinds. The public constructor maps the tree into three slots. The private constructor
 * passes slots 1 and 2 to the parent, keeps the ConstraintLayout root in mboundView0, tags it and
 * calls invalidateAll. The dirty flag set there stays until executeBindings clears it, and no view
 * is changed on the way.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import com.caltalio.android.sdk.cointech.R;

public class DialogImageSdkBindingImpl extends DialogImageSdkBinding  {

    @Nullable
    private static final ViewDataBinding.i_2 sIncludes;
    /**
     * Maps iv_banner to slot 1 and iv_close to slot 2; slot 0 is reserved for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_banner, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
    }
    // views
    @NonNull

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits set at start, so hasPendingBindings is true from construction until executeBindings
     * runs.
     */
    private long mDirtyFlags = -1;

    public DialogImageSdkBindingImpl(@Nullable e_2 bindingComponent, @NonNull View root) {
        // Three slots: root at 0, banner at 1, close icon at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogImageSdkBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // The root ConstraintLayout is kept only here, as the parent exposes no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is cleared before setRootTag stores this binding on the root; invalidateAll then
        // schedules the first bind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the lock so that every reader of mDirtyFlags sees one consistent value.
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
