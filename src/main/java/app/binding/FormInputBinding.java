/*
 * Holds the views of a form screen: a toolbar, a LinearLayout for the fields, two
 * CustomTextInputEditText inputs, two StateTextInputLayout containers, one CustomTextInputLayout,
 * an icon and a submit button. It has no variables and no inflate methods. A subclass therefore
 * supplies every view through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class FormInputBinding extends ViewDataBinding {
    public final MaterialButton submitButton;
    public final LinearLayout formLayout;
    public final CustomTextInputEditText firstInput;
    public final ImageView iconView;
    public final CustomTextInputEditText secondInput;
    public final StateTextInputLayout firstLayout;
    public final StateTextInputLayout secondLayout;
    public final CustomTextInputLayout thirdLayout;
    public final MaterialToolbar toolbar;

    protected FormInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton submitButton, LinearLayout formLayout, CustomTextInputEditText firstInput,
        ImageView iconView, CustomTextInputEditText secondInput,
        StateTextInputLayout firstLayout, StateTextInputLayout secondLayout,
        CustomTextInputLayout thirdLayout, MaterialToolbar toolbar) {
        // The local field count goes to ViewDataBinding, which sizes its tracking of observable
        // fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.formLayout = formLayout;
        this.firstInput = firstInput;
        this.iconView = iconView;
        this.secondInput = secondInput;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.toolbar = toolbar;
    }
}
