/*
 * Fills the fields of DialogFabBinding from the dialog_fab view tree and tracks whether a rebind
 * is pending. The public constructor maps the tree into a five-slot array using sViewsWithIds. The
 * private constructor casts each slot to its field, tags the root and calls invalidateAll, which
 * sets mDirtyFlags and asks for a rebind. executeBindings only clears the flags, so
 * hasPendingBindings reads true only between those two steps.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import com.caltalio.android.sdk.cointech.R;

public class DialogFabBindingImpl extends DialogFabBinding  {

    @Nullable
    private static final ViewDataBinding.i_2 sIncludes;
    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is left for the root,
     * which the constructor reads as the CardView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_dialog_content, 1);
        sViewsWithIds.put(R.id.iv_video_content, 2);
        sViewsWithIds.put(R.id.iv_dialog_close, 3);
        sViewsWithIds.put(R.id.tv_dialog_title, 4);
    }

    /**
     * Starts with every bit set, so the binding counts as dirty even before invalidateAll runs; 0
     * means nothing is pending.
     */
    private long mDirtyFlags = -1;

    public DialogFabBindingImpl(@Nullable e_2 bindingComponent, @NonNull View root) {
        // Size 5 is the root in slot 0 plus the four ids of sViewsWithIds in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogFabBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
        // Slots go by map index, not field order: slot 3 is the close icon and slot 1 the content
        // image.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.VideoView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's tag before setRootTag stores this binding on the root view, then
        // invalidateAll marks the first bind as pending.
        this.cvDialogCompaign.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the lock so that hasPendingBindings and executeBindings see the same value
        // from any thread.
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
