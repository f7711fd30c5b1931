/*
 * Concrete banner binding that keeps a bitmask of pending changes and turns it into view
 * visibility when executeBindings runs. Each setter stores its variable, sets its dirty bit and
 * requests a rebind; executeBindings takes and clears the mask under the lock, then recomputes
 * only the visibilities the set bits affect. Bit 0x1 means isloading changed, 0x2 showHandCTA and
 * 0x4 a full refresh. The banner image depends on isloading alone, the hand animation on both
 * inputs.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltalio.android.sdk.cointech.BR;
import com.caltalio.android.sdk.cointech.R;

public class ItemBannerSdkBindingImpl extends ItemBannerSdkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_task_title, 3);
        sViewsWithIds.put(R.id.tv_task_sub_title, 4);
        sViewsWithIds.put(R.id.iv_video_content, 5);
    }
    /**
     * Starts with every bit set so the object reports pending work until the constructor's
     * invalidateAll narrows it to the full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public ItemBannerSdkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 2 hold the tagged container, banner image and hand animation, 3 to 5 the
        // id-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBannerSdkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.VideoView) bindings[5]
            , (com.caltalio.android.sdk.cointech.features.ui.customviews.TextViewEx) bindings[4]
            , (com.caltalio.android.sdk.cointech.features.ui.customviews.TextViewEx) bindings[3]
            );
        // The tags used to find these views are cleared once the fields hold them.
        this.cvMain.setTag(null);
        this.ivBanner.setTag(null);
        this.ivHand.setTag(null);
        setRootTag(root);
        // Schedules a first pass so both visibilities are set even if no variable is ever
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x4 alone still passes the 0x5 and 0x7 tests in
                // executeBindings, so every view is refreshed.
                mDirtyFlags = 0x4L;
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
        // Ids come from BR; a value that is neither null nor a Boolean throws ClassCastException
        // at the cast.
        if (BR.isloading == variableId) {
            setIsloading((Boolean) variable);
        }
        else if (BR.showHandCTA == variableId) {
            setShowHandCTA((Boolean) variable);
        }
        else {
            // False tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsloading(@Nullable Boolean Isloading) {
        this.mIsloading = Isloading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified after the value is stored, so they read the new value.
        notifyPropertyChanged(BR.isloading);
        super.requestRebind();
    }
    @Override
    public void setShowHandCTA(@Nullable Boolean ShowHandCTA) {
        this.mShowHandCTA = ShowHandCTA;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showHandCTA);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is zero, so no observable fields are registered and there is
        // nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a setter running meanwhile
            // adds its bit to the fresh mask and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isloading = mIsloading;
        java.lang.Boolean showHandCTA = mShowHandCTA;
        boolean isloadingGetValue = false;
        boolean notLoading = false;
        int ivHandVisibility = 0;
        int ivBannerAndroidVisibilityGone = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                    // read Isloading
                    isloadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isloading);
                if((dirtyFlags & 0x5L) != 0) {
                    if(isloadingGetValue) {
                            // These higher bits are set only on the local copy and never reach
                            // mDirtyFlags.
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(!isloadingGetValue) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read !Isloading
                notLoading = !isloadingGetValue;



                if ((dirtyFlags & 0x5L) != 0) {
                    // read Isloading ? View.GONE : View.VISIBLE
                    ivBannerAndroidVisibilityGone = ((isloadingGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // 0x10 is set only when loading is false, so showHandCTA is unboxed only when it can
        // matter; null again becomes false.
        if ((dirtyFlags & 0x10L) != 0) {
                // read ShowHandCTA
                showHandCTA = androidx.databinding.ViewDataBinding.safeUnbox(showHandCTA);
        }
        if ((dirtyFlags & 0x7L) != 0) {



                // read !Isloading ? ShowHandCTA : false
                showHandCTA = ((notLoading) ? (showHandCTA) : (false));
                if((dirtyFlags & 0x7L) != 0) {
                    if(showHandCTA) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            // read !Isloading ? ShowHandCTA : false ? View.VISIBLE : View.GONE
            ivHandVisibility = ((showHandCTA) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Guarded by 0x5, so a change to showHandCTA alone (mask 0x2) leaves the banner untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivBanner.setVisibility(ivBannerAndroidVisibilityGone);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: isloading=null and showHandCTA=true give not loading, so banner and hand
            // are both VISIBLE.
            this.ivHand.setVisibility(ivHandVisibility);
        }
    }

}
