/*
 * Holds typed references to a referral form's views. The constructor receives six views in a fixed
 * order and passes the component, root and observable-field count to ViewDataBinding. It keeps
 * four of them, titleText, saveButton, codeField and phoneField, as public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ReferralBinding extends ViewDataBinding {

    public ReferralBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText,
            Button saveButton, EditText codeField, EditText phoneField, TextView phoneLabel, TextView welcomeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.saveButton = saveButton;
        this.codeField = codeField;
        this.phoneField = phoneField;
    }


    public final android.widget.TextView titleText;
    public final android.widget.Button saveButton;
    public final android.widget.EditText codeField;
    public final android.widget.EditText phoneField;

}
