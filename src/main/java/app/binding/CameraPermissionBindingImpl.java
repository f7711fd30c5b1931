/*
 * Builds the camera-permission binding from an inflated view tree. sViewsWithIds gives each view
 * id a slot, mapBindings fills a 13-slot array from the tree, and the private constructor hands
 * the slots to the base class in its parameter order. The layout has no variables and no observed
 * fields, so the dirty-flag methods only track whether the first binding pass has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.krishe.nidaan.R;

public class CameraPermissionBindingImpl extends CameraPermissionBinding  {

    /**
     * Slots run from 1 to 12 and slot 0 holds the root ScrollView, which is why mapBindings is
     * asked for 13 entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_camera_permission, 1);
        sViewsWithIds.put(R.id.permission_icon1, 2);
        sViewsWithIds.put(R.id.tv_grant1, 3);
        sViewsWithIds.put(R.id.tv_explanation1, 4);
        sViewsWithIds.put(R.id.tv_negative1, 5);
        sViewsWithIds.put(R.id.tv_positive1, 6);
        sViewsWithIds.put(R.id.permission_icon, 7);
        sViewsWithIds.put(R.id.tv_grant, 8);
        sViewsWithIds.put(R.id.tv_grant2, 9);
        sViewsWithIds.put(R.id.tv_explanation, 10);
        sViewsWithIds.put(R.id.tv_negative, 11);
        sViewsWithIds.put(R.id.tv_positive, 12);
    }

        public CameraPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private CameraPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Slot order decides which view lands
        // in which field: primaryText gets slot 11 (tv_negative) and secondaryText gets slot 12
        // (tv_positive).
        super(bindingComponent, root, 0
                    , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                    , (android.widget.ImageView) bindings[7]
                    , (android.widget.ImageView) bindings[2]
                    , (android.widget.TextView) bindings[10]
                    , (android.widget.TextView) bindings[4]
                    , (android.widget.TextView) bindings[8]
                    , (android.widget.TextView) bindings[3]
                    , (android.widget.TextView) bindings[9]
                    , (android.widget.TextView) bindings[11]
                    , (android.widget.TextView) bindings[5]
                    , (android.widget.TextView) bindings[12]
                    , (android.widget.TextView) bindings[6]
                    );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // Attaches this binding to the root, so a later lookup from the root view returns this
        // instance.
        setRootTag(root);
        // Sets the dirty bit and schedules the first executeBindings pass, which clears it again.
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
        // Returns true for any id and ignores the value, because the layout declares no variables.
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
