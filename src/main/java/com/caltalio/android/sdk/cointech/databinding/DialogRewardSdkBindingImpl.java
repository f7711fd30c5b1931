/*
 * Concrete binding for the reward layout. The constructor maps the tree once into an 11-slot array
 * and passes ten views to the superclass in its parameter order. It then clears the RelativeLayout
 * root's tag, records the binding on the root and schedules the first rebind. The binding stores
 * no variables and observes no fields, so mDirtyFlags is the only changing state. invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reads it, each under the object lock.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltalio.android.sdk.cointech.R;

public class DialogRewardSdkBindingImpl extends DialogRewardSdkBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 through 10, and slot 0 is the root, giving the 11 entries passed to
        // mapBindings.
        sViewsWithIds.put(R.id.backgroundLayout, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_game_title, 3);
        sViewsWithIds.put(R.id.reward_card_layout, 4);
        sViewsWithIds.put(R.id.iv_game_card, 5);
        sViewsWithIds.put(R.id.reward_win_layout, 6);
        sViewsWithIds.put(R.id.tv_won_text, 7);
        sViewsWithIds.put(R.id.confetti, 8);
        sViewsWithIds.put(R.id.btn_cta, 9);
        sViewsWithIds.put(R.id.text_cta, 10);
    }
    // views
    private final RelativeLayout mboundView0;

    public DialogRewardSdkBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogRewardSdkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are taken by slot, not by position. btnCta is the second view argument but comes
        // from slot 9, and textCta comes from slot 10.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.Button) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so that the first binding pass runs once.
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
        boolean variableSet = true;
        // Reports success for any id without storing the value.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so no field change triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so binding only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
