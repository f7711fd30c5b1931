/*
 * Holds typed references to the splash screen's views. The constructor receives six views and
 * passes the component, root and observable-field count to ViewDataBinding. It keeps only the
 * container and the background image as public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SplashBinding extends ViewDataBinding {

    public SplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout splashContainer, LinearLayout imageLayout, ImageView logoImage,
            ImageView splashBackground, ProgressBar progressIndicator, TextView poweredByText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.splashContainer = splashContainer;
        this.splashBackground = splashBackground;
    }


    public final androidx.constraintlayout.widget.ConstraintLayout splashContainer;
    public final android.widget.ImageView splashBackground;

}
