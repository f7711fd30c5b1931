package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Weather card binding, included in the home screen. Its views are looked up by id from the
 * activity, so the binding exposes only its root.
 */
public abstract class LayoutWeatherBinding extends ViewDataBinding {

    public LayoutWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
