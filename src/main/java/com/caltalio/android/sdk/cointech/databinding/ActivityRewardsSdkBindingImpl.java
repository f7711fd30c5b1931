package com.caltalio.android.sdk.cointech.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltalio.android.sdk.cointech.BR;
import com.caltalio.android.sdk.cointech.R;

/**
 * Slot 0 is the root LinearLayout and slots 2 to 8 the views of the base class; slot 1 holds no view. The variable tabno activates the claimed-offers tab, slot 4.
 */
public class ActivityRewardsSdkBindingImpl extends ActivityRewardsSdkBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"available_krishe_coins_sdk"}, new int[] {7}, new int[] {R.layout.available_krishe_coins_sdk});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_faq, 2);
        sViewsWithIds.put(R.id.btn_history, 3);
        sViewsWithIds.put(R.id.cl_claimed_offers_container, 4);
        sViewsWithIds.put(R.id.cl_offers_container, 5);
        sViewsWithIds.put(R.id.custom_toolbar, 6);
        sViewsWithIds.put(R.id.vp_rewards, 8);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityRewardsSdkBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRewardsSdkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (com.caltalio.android.sdk.cointech.databinding.AvailableKrisheCoinsSdkBinding) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.includeAvailableKrisheCoin);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includeAvailableKrisheCoin.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeAvailableKrisheCoin.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.tabno == variableId) {
            setTabno((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTabno(java.lang.Integer Tabno) {
        this.mTabno = Tabno;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tabno);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tabno = ViewDataBinding.safeUnbox(mTabno);
        if ((dirtyFlags & 0x3L) != 0) {
            this.clClaimedOffersContainer.setActivated(tabno == 1);
        }
        executeBindingsOn(includeAvailableKrisheCoin);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
