/*
 * Builds the home-screen binding from an inflated tree that includes a weather layout. sIncludes
 * and sViewsWithIds tell mapBindings how to fill a 24-slot array, and the private constructor
 * hands those slots to the base class. The weather child binding is then registered so that this
 * binding observes it. Invalidation, the pending check, the lifecycle owner and the binding pass
 * are all forwarded to that child, while mDirtyFlags tracks this binding's own two bits.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.krishe.nidaan.R;

public class HomeBindingImpl extends HomeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root FrameLayout, and slots 1 and 2 are found by their binding tags rather
        // than by id. Slot 4 is the included weather layout, and the remaining slots come from
        // sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The include bound at slot 4 sits inside the view at slot 1 and is matched by the name
        // layout_weather.
        sIncludes.setIncludes(1
                , new String[] {"layout_weather"}
                , new int[] {4}
                , new int[] {R.layout.layout_weather});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_take_photo_card, 3);
        sViewsWithIds.put(R.id.cl_crop_picker, 5);
        sViewsWithIds.put(R.id.tv_select_crop, 6);
        sViewsWithIds.put(R.id.rv_crop_selector, 7);
        sViewsWithIds.put(R.id.layout_content, 8);
        sViewsWithIds.put(R.id.constraint_layout, 9);
        sViewsWithIds.put(R.id.container_home, 10);
        sViewsWithIds.put(R.id.rv_campaign, 11);
        sViewsWithIds.put(R.id.iv_community, 12);
        sViewsWithIds.put(R.id.layout_video_tile, 13);
        sViewsWithIds.put(R.id.rv_campaign_bottom, 14);
        sViewsWithIds.put(R.id.view_center_cl_take_photo, 15);
        sViewsWithIds.put(R.id.tv_recent, 16);
        sViewsWithIds.put(R.id.rv_recent, 17);
        sViewsWithIds.put(R.id.gl_center, 18);
        sViewsWithIds.put(R.id.bottom_nav_ll, 19);
        sViewsWithIds.put(R.id.container_history_nav, 20);
        sViewsWithIds.put(R.id.card_in_app_dialog, 21);
        sViewsWithIds.put(R.id.cv_dialog_compaign, 22);
        sViewsWithIds.put(R.id.layout_in_app_dialog, 23);
    }

        public HomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed-field id 0 for layoutWeather. Slot order
        // decides the fields: containerHome gets slot 1, while the view with id container_home
        // (slot 10) goes to the homeContainer parameter.
        super(bindingComponent, root, 1
                    , (android.widget.LinearLayout) bindings[19]
                    , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                    , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                    , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                    , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                    , (android.widget.LinearLayout) bindings[20]
                    , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                    , (android.widget.RelativeLayout) bindings[22]
                    , (androidx.constraintlayout.widget.Guideline) bindings[18]
                    , (android.widget.ImageView) bindings[12]
                    , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                    , (androidx.core.widget.NestedScrollView) bindings[8]
                    , (android.widget.RelativeLayout) bindings[23]
                    , (android.view.View) bindings[3]
                    , (android.widget.LinearLayout) bindings[13]
                     , (app.binding.LayoutWeatherBinding) bindings[4]
                    , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                    , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                    , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                    , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                    , (android.widget.TextView) bindings[16]
                    , (android.widget.TextView) bindings[6]
                    , (android.view.View) bindings[15]
                    );
        // These two views carried binding tags only so mapBindings could find them; the tags are
        // cleared once mapping has used them.
        this.cropPickerLayout.setTag(null);
        this.containerHome.setTag(null);
        // Links the child to this binding, so the child's rebind requests go through this one.
        setContainedBinding(this.layoutWeather);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2L) is the invalidate-everything flag; bit 0 is kept for changes
                // reported by layoutWeather.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so its own first pass runs along with this one.
        layoutWeather.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here even when this binding's own flags are
        // 0.
        if (layoutWeather.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner, so the included layout follows the same lifecycle as this binding.
        layoutWeather.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutWeather((app.binding.LayoutWeatherBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutWeather(app.binding.LayoutWeatherBinding binding, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in bit 0 so that a pending bit 1 is kept; for example, flags of 0x2
                    // become 0x3.
                    mDirtyFlags |= 0x1L;
            }
            // True tells the caller that a rebind is needed; any other fieldId returns false and
            // is ignored.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after this binding's flags are cleared, so the
        // included layout updates in the same pass.
        executeBindingsOn(layoutWeather);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutWeather
        flag 1 (0x2L): null
    flag mapping end*/
}
