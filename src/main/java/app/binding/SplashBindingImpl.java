/*
 * Builds the splash-screen binding from an inflated tree. mapBindings fills a 6-slot array using
 * the five ids in sViewsWithIds, and the root ConstraintLayout itself takes slot 0 and becomes
 * splashContainer. The binding has no variables and no observed fields, so its pass only clears
 * the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.krishe.nidaan.R;

public class SplashBindingImpl extends SplashBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_splash_bg, 1);
        sViewsWithIds.put(R.id.progress_indicator, 2);
        sViewsWithIds.put(R.id.txt_powered_by, 3);
        sViewsWithIds.put(R.id.image_layout, 4);
        sViewsWithIds.put(R.id.imageView2, 5);
    }

        public SplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private SplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order sets the fields: splashContainer is the root (slot 0), and splashBackground
        // is slot 1, the view with id iv_splash_bg.
        super(bindingComponent, root, 0
                    , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                    , (android.widget.LinearLayout) bindings[4]
                    , (android.widget.ImageView) bindings[5]
                    , (android.widget.ImageView) bindings[1]
                    , (android.widget.ProgressBar) bindings[2]
                    , (android.widget.TextView) bindings[3]
                    );
        // Removes the plain tag used to find the root during mapping. setRootTag then stores this
        // binding on the root under a keyed tag.
        this.splashContainer.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass, which clears it.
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
