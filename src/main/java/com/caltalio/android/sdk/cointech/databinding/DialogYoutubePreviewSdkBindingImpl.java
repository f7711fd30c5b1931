/*
 * Concrete binding for the YouTube preview layout. Unlike the other dialog bindings, it keeps no
 * separate root field: the root card arrives in slot 0 and is stored in the inherited lvOther
 * field. The constructor maps the tree into a 10-slot array, passes the views up, clears the
 * root's tag, records the binding on the root and schedules a rebind. After that, mDirtyFlags,
 * guarded by the object lock, is the only state that changes.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltalio.android.sdk.cointech.R;

public class DialogYoutubePreviewSdkBindingImpl extends DialogYoutubePreviewSdkBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 through 9, and slot 0 is the root, so mapBindings is given 10.
        sViewsWithIds.put(R.id.view_layout, 1);
        sViewsWithIds.put(R.id.view_image, 2);
        sViewsWithIds.put(R.id.view_video, 3);
        sViewsWithIds.put(R.id.tv_task_title, 4);
        sViewsWithIds.put(R.id.tv_comments, 5);
        sViewsWithIds.put(R.id.counter_relative, 6);
        sViewsWithIds.put(R.id.tv_like, 7);
        sViewsWithIds.put(R.id.tv_view_count, 8);
        sViewsWithIds.put(R.id.share_whatsapp, 9);
    }

    public DialogYoutubePreviewSdkBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogYoutubePreviewSdkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // lvOther takes slot 0, the root, and the other views come by slot. For instance,
        // counterRelative is the first view argument but comes from slot 6.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (kr.co.prnd.readmore.ReadMoreTextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.caltalio.android.sdk.cointech.features.ui.customviews.TextViewEx) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[3]
            );
        // The root's tag is cleared through lvOther, because no other field holds the root.
        this.lvOther.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks pending work.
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
        // Reports success for every id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared and no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
