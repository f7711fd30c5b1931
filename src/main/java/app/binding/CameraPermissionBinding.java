/*
 * Holds typed references to the views of a camera-permission layout, so callers can use them
 * without looking them up by id. The constructor receives every mapped view in a fixed order. It
 * passes the component, root and observable-field count to ViewDataBinding and keeps three of the
 * views as public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CameraPermissionBinding extends ViewDataBinding {

    public CameraPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout containerLayout, ImageView permissionIcon, ImageView permissionIcon1,
            TextView explanationText, TextView explanationText1, TextView grantText, TextView grantText1,
            TextView grantText2, TextView primaryText, TextView negativeText1, TextView secondaryText,
            TextView positiveText1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }


    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    public final android.widget.TextView primaryText;
    public final android.widget.TextView secondaryText;

}
