/*
 * Fills the six fields of DialogInAppBinding from the dialog_in_app view tree. The public
 * constructor maps the tree into six slots via sViewsWithIds. The private constructor passes those
 * slots in the parent's argument order, tags the ConstraintLayout root and calls invalidateAll.
 * invalidateAll sets mDirtyFlags and requests a rebind. executeBindings only clears the flag, so
 * hasPendingBindings is true just until that rebind runs.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import com.caltalio.android.sdk.cointech.R;

public class DialogInAppBindingImpl extends DialogInAppBinding  {

    @Nullable
    private static final ViewDataBinding.i_2 sIncludes;
    /**
     * Lists the five child ids numbered 1 to 5; the root ConstraintLayout takes slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_banner, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.iv_video_content, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.lottie_confetti, 5);
    }

    /**
     * Begins with every bit set so the binding is dirty before the first invalidateAll.
     */
    private long mDirtyFlags = -1;

    public DialogInAppBindingImpl(@Nullable e_2 bindingComponent, @NonNull View root) {
        // Six slots are the root at 0 and the five mapped ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogInAppBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
        // The last two are crossed: lottieConfetti is slot 5 and tvTitle is slot 4, because the
        // parent takes them in that argument order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.VideoView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // containerMain is the root from slot 0; its tag is cleared before setRootTag stores this
        // binding on root.
        this.containerMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Set under the lock so that hasPendingBindings and executeBindings agree across threads.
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
