/*
 * Builds the referral-form binding. sViewsWithIds gives six view ids the slots 1 to 6, mapBindings
 * fills a 7-slot array with the root in slot 0, and the private constructor passes the slots to
 * the base class in its parameter order. With no variables and no observed fields, the binding
 * pass only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.krishe.nidaan.R;

public class ReferralBindingImpl extends ReferralBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_welcome_title, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.et_code, 3);
        sViewsWithIds.put(R.id.tv_user_phone, 4);
        sViewsWithIds.put(R.id.et_user_phone, 5);
        sViewsWithIds.put(R.id.btn_save_referral, 6);
    }

        public ReferralBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ReferralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order decides the fields: titleText gets slot 2 (the view with id btn_close),
        // saveButton gets slot 6, codeField slot 3 and phoneField slot 5.
        super(bindingComponent, root, 0
                    , (android.widget.TextView) bindings[2]
                    , (android.widget.Button) bindings[6]
                    , (android.widget.EditText) bindings[3]
                    , (android.widget.EditText) bindings[5]
                    , (android.widget.TextView) bindings[4]
                    , (android.widget.TextView) bindings[1]
                    );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view, so a lookup from the root returns it.
        setRootTag(root);
        // Sets the single dirty bit and schedules the first pass, which clears it again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Accepts any id and ignores the value, because the layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
