/*
 * Inflates a layout through the parent's context. The root and the attach flag pass straight
 * through to LayoutInflater.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ViewInflater {

public static View inflate2(ViewGroup parent, int layoutId,
                               ViewGroup root,
                               boolean attachToRoot) {
    return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
}
}
