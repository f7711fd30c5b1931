/*
 * Binds the multi-contact selection screen. A static table maps 24 view ids to slots in a
 * 27-element array, and slot 2 holds a nested binding for the internet-unavailable layout placed
 * inside the view at slot 1. The private constructor casts those slots into the base-class fields,
 * then invalidateAll marks everything dirty and schedules a rebind. The binding has no variables
 * of its own. Its only observed field is the nested binding, so dirty flags, pending checks, the
 * lifecycle owner and execution are each forwarded to that child.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.caltalio.android.sdk.cointech.BR;
import com.caltalio.android.sdk.cointech.R;

public class ActivitySelectMultipleContactSdkBindingImpl extends ActivitySelectMultipleContactSdkBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares that the view in slot 1 contains one included layout whose binding goes into
        // slot 2. The size 27 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(
            1, new String[] {"internet_unavailable_layout_sdk"}, new int[] {2}, new int[] {R.layout.internet_unavailable_layout_sdk});
        // Maps each view that carries an id to the slot it fills. Slots 0 to 2 are absent from
        // this table because they are the root, the include host and the include itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 3);
        sViewsWithIds.put(R.id.enterContactNumberLayout, 4);
        sViewsWithIds.put(R.id.ll_enter_contact, 5);
        sViewsWithIds.put(R.id.til_name, 6);
        sViewsWithIds.put(R.id.et_name, 7);
        sViewsWithIds.put(R.id.tile_phone, 8);
        sViewsWithIds.put(R.id.et_phone, 9);
        sViewsWithIds.put(R.id.til_district, 10);
        sViewsWithIds.put(R.id.et_district, 11);
        sViewsWithIds.put(R.id.btn_farmer_contact, 12);
        sViewsWithIds.put(R.id.ll_added_contact_list, 13);
        sViewsWithIds.put(R.id.rc_added_contact_list, 14);
        sViewsWithIds.put(R.id.btn_add_from_phonebook, 15);
        sViewsWithIds.put(R.id.contactFromPhonebookLayout, 16);
        sViewsWithIds.put(R.id.tv_head_search_from_phone_book, 17);
        sViewsWithIds.put(R.id.til_search, 18);
        sViewsWithIds.put(R.id.et_search, 19);
        sViewsWithIds.put(R.id.btn_new_farmer, 20);
        sViewsWithIds.put(R.id.rc_contact_list, 21);
        sViewsWithIds.put(R.id.stickyBottomView, 22);
        sViewsWithIds.put(R.id.btn_cancel, 23);
        sViewsWithIds.put(R.id.btn_submit, 24);
        sViewsWithIds.put(R.id.tv_submit, 25);
        sViewsWithIds.put(R.id.tv_count, 26);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Host view of the no-internet include (slot 1), kept so its mapping tag can be cleared.
     */
    private final android.widget.RelativeLayout mboundView1;

    /**
     * mapBindings walks the inflated tree once and returns the views and the nested binding in
     * slot order; the private constructor then consumes that array.
     */
    public ActivitySelectMultipleContactSdkBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivitySelectMultipleContactSdkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields: the nested binding, with local field id
        // 0. The casts are positional, so their order must match the base constructor's parameter
        // list, and each slot index must agree with the tables above.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.caltalio.android.sdk.cointech.databinding.InternetUnavailableLayoutSdkBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that were used to locate these views during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the nested binding as a child so that its own bindings run when this binding
        // executes.
        setContainedBinding(this.noInternetLayoutSdk);
        setRootTag(root);
        // Replaces the all-ones initial dirty value with the full-refresh flag and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) means refresh everything. It overwrites any pending bits rather
                // than OR-ing with them.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, because a full refresh of this screen must also
        // refresh the included layout.
        noInternetLayoutSdk.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads its own flags under the same lock that the writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for this binding, even when this binding's
        // own flags are zero.
        if (noInternetLayoutSdk.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the nested binding so that any LiveData it observes follows the same
        // lifecycle.
        noInternetLayoutSdk.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the nested binding. Any other id is not observed and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNoInternetLayoutSdk((com.caltalio.android.sdk.cointech.databinding.InternetUnavailableLayoutSdkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoInternetLayoutSdk(com.caltalio.android.sdk.cointech.databinding.InternetUnavailableLayoutSdkBinding NoInternetLayoutSdk, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0 (0x1) and returns true. Changes to
        // single properties of the child are not handled here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change that arrives during execution
            // is recorded for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // No view of this layout is set from data here; the only work is running the nested
        // binding's pending bindings.
        executeBindingsOn(noInternetLayoutSdk);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): NoInternetLayoutSdk
        flag 1 (0x2L): null
    flag mapping end*/
}
