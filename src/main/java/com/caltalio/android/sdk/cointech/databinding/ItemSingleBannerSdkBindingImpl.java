/*
 * Concrete binding for the single banner item that turns the two Boolean variables into view
 * visibility. Each setter stores its value, sets its own dirty bit, notifies property observers
 * and requests a rebind. executeBindings later takes and clears the dirty bits under the lock and
 * updates only the views whose inputs changed. The banner image is hidden while loading, and the
 * hand animation is visible only when not loading and the hand flag is true.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltalio.android.sdk.cointech.BR;
import com.caltalio.android.sdk.cointech.R;

public class ItemSingleBannerSdkBindingImpl extends ItemSingleBannerSdkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two titles and the video are found by id; slots 0 to 2, for the container,
        // banner and hand views, are filled through their binding tags, which the constructor then
        // clears.
        sViewsWithIds.put(R.id.tv_task_title, 3);
        sViewsWithIds.put(R.id.tv_task_sub_title, 4);
        sViewsWithIds.put(R.id.iv_video_content, 5);
    }

    public ItemSingleBannerSdkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, matching the highest mapped index 5 plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSingleBannerSdkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot numbering, not id order: the title is slot 3 and the subtitle slot
        // 4, so the last two arguments appear in reverse.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.VideoView) bindings[5]
            , (com.caltalio.android.sdk.cointech.features.ui.customviews.TextViewEx) bindings[4]
            , (com.caltalio.android.sdk.cointech.features.ui.customviews.TextViewEx) bindings[3]
            );
        // Clears the tags mapBindings matched on these three views; the root then gets this
        // binding as its tag.
        this.cvMain.setTag(null);
        this.ivBanner.setTag(null);
        this.ivHand.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind applies both visibilities even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, separate from 0x1 for isloading and 0x2 for
                // showHandCTA; executeBindings treats it like a change to both.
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
        // Routes by BR id; the cast throws ClassCastException if the value is not a Boolean, and
        // unknown ids return false without storing anything.
        if (BR.isloading == variableId) {
            setIsloading((Boolean) variable);
        }
        else if (BR.showHandCTA == variableId) {
            setShowHandCTA((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsloading(@Nullable Boolean Isloading) {
        this.mIsloading = Isloading;
        synchronized(this) {
            // Bit 0x1 marks isloading as changed; OR keeps bits that are already pending so
            // earlier changes are not lost.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that isloading changed; the views themselves update on
        // the scheduled rebind.
        notifyPropertyChanged(BR.isloading);
        super.requestRebind();
    }
    @Override
    public void setShowHandCTA(@Nullable Boolean ShowHandCTA) {
        this.mShowHandCTA = ShowHandCTA;
        synchronized(this) {
            // Bit 0x2 marks showHandCTA as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showHandCTA);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched; both variables are plain Booleans updated through
        // their setters.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs after this point leaves
            // its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isloading = mIsloading;
        java.lang.Boolean showHandCTA = mShowHandCTA;
        boolean isloadingBoolean = false;
        boolean notIsloading = false;
        boolean showHandCTABoolean = false;
        boolean notIsloadingAndShowHandCTA = false;
        int isloadingViewGONEViewVISIBLE = 0;
        int notIsloadingAndShowHandCTAViewVISIBLEViewGONE = 0;

        // Any of the three bits triggers evaluation; safeUnbox turns a null isloading into false.
        if ((dirtyFlags & 0x7L) != 0) {
                    // read isloading
                    isloadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isloading);
                if((dirtyFlags & 0x5L) != 0) {
                    if(isloadingBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read !isloading
                    notIsloading = !isloadingBoolean;
                // When not loading, bit 0x10 is set so the hand flag is read below; while loading
                // it stays clear and showHandCTA is never unboxed.
                if((dirtyFlags & 0x7L) != 0) {
                    if(notIsloading) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // Banner visibility depends only on isloading, so it is computed for bit 0x1 or
                // the full-rebind bit 0x4 (mask 0x5), not for a showHandCTA change.
                if((dirtyFlags & 0x5L) != 0) {
                    // read isloading ? View.GONE : View.VISIBLE
                    isloadingViewGONEViewVISIBLE = ((isloadingBoolean) ? (View.GONE) : (View.VISIBLE));
                }
        }
        // Reached only when not loading; a null showHandCTA unboxes to false.
        if ((dirtyFlags & 0x10L) != 0) {
                    // read showHandCTA
                    showHandCTABoolean = androidx.databinding.ViewDataBinding.safeUnbox(showHandCTA);
        }
        // Example: isloading false and showHandCTA true give true, so the hand is VISIBLE;
        // isloading true gives false and GONE, whatever showHandCTA holds.
        if ((dirtyFlags & 0x7L) != 0) {
                    // read !isloading && showHandCTA
                    notIsloadingAndShowHandCTA = ((notIsloading) ? (showHandCTABoolean) : (false));
                if((dirtyFlags & 0x7L) != 0) {
                    if(notIsloadingAndShowHandCTA) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read !isloading && showHandCTA ? View.VISIBLE : View.GONE
                    notIsloadingAndShowHandCTAViewVISIBLEViewGONE = ((notIsloadingAndShowHandCTA) ? (View.VISIBLE) : (View.GONE));
        }
        // After only setShowHandCTA the flags are 0x2, so 0x2 & 0x5 is 0 and the banner keeps its
        // current visibility.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivBanner.setVisibility(isloadingViewGONEViewVISIBLE);
        }
        // The hand depends on both variables, so any pending bit updates it.
        if ((dirtyFlags & 0x7L) != 0) {
            this.ivHand.setVisibility(notIsloadingAndShowHandCTAViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
