/*
 * Connects the dialog_image_cta_sdk view tree to the six fields of DialogImageCtaSdkBinding. The
 * public constructor maps the tree into a six-slot array through sViewsWithIds. The private
 * constructor reorders the slots to match the parent's argument list, tags the ConstraintLayout
 * root and calls invalidateAll. invalidateAll sets mDirtyFlags and requests a rebind.
 * executeBindings later clears the flags without writing to any view.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import com.caltalio.android.sdk.cointech.R;

public class DialogImageCtaSdkBindingImpl extends DialogImageCtaSdkBinding  {

    @Nullable
    private static final ViewDataBinding.i_2 sIncludes;
    /**
     * Lists the five child ids in layout order, numbered 1 to 5; slot 0 is kept for the root
     * ConstraintLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.ll_parent, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_content, 4);
        sViewsWithIds.put(R.id.ll_content, 5);
    }

    /**
     * Starts fully set so the binding reports itself dirty until executeBindings first runs.
     */
    private long mDirtyFlags = -1;

    public DialogImageCtaSdkBindingImpl(@Nullable e_2 bindingComponent, @NonNull View root) {
        // Six slots are the root at 0 plus the five mapped ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogImageCtaSdkBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
        // The slots are not passed in order: the parent wants btnClose, containerArea, ivContent,
        // llContent, llParent, tvTitle, which are slots 1, 0, 4, 5, 2, 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.caltalio.android.sdk.cointech.features.ui.customviews.TextViewEx) bindings[3]
            );
        // containerArea is the root from slot 0; its tag is cleared before setRootTag stores this
        // binding on root.
        this.containerArea.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Set under the lock so that a rebind on another thread sees it and hasPendingBindings
        // reports true.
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
