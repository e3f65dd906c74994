/*
 * Keeps typed references to the call back form: four text input layouts, an email field with its
 * own layout, a message text, the submit button and a nested toolbar binding. A fragment inflates
 * it through inflate and reads input from these fields directly, because this binding declares no
 * variables or setters for data. Every reference is final and set once in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding class for the fragment_call_back.xml layout.
 * Contains all required views for accessing them in a safe and convenient way.
 */
public abstract class CallBackFragmentBinding extends androidx.databinding.ViewDataBinding {

    public final MaterialButton submitButton;

    public final CustomTextInputLayout firstInputLayout;

    public final MaterialTextView messageText;

    public final CustomTextInputLayout secondInputLayout;

    public final LinearLayout formContainer;

    /**
     * Only the email input uses StateTextInputLayout; the other four layouts are
     * CustomTextInputLayout, so error and state calls on the email field go through a different
     * API.
     */
    public final StateTextInputLayout emailInputLayout;

    /**
     * The one edit text exposed directly; text in the other four inputs can only be reached
     * through their layouts.
     */
    public final CustomTextInputEditText emailInput;

    public final CustomTextInputLayout thirdInputLayout;

    public final CustomTextInputLayout fourthInputLayout;

    /**
     * A child binding for an included layout, so its own views are reached as fields of this
     * object, not of the root view.
     */
    public final SearchToolbarBinding includedLayout;

    /**
     * Parameters follow the same order as the field declarations, so each argument maps one to one
     * onto the field of the same name.
     */
    protected CallBackFragmentBinding(Object _bindingComponent,
            View _root, int _localFieldCount,
            MaterialButton submitButton,
            CustomTextInputLayout firstInputLayout,
            MaterialTextView messageText,
            CustomTextInputLayout secondInputLayout,
            LinearLayout formContainer,
            StateTextInputLayout emailInputLayout,
            CustomTextInputEditText emailInput,
            CustomTextInputLayout thirdInputLayout,
            CustomTextInputLayout fourthInputLayout,
            SearchToolbarBinding includedLayout) {
        // Must run first; the ten assignments below then fill the final fields exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.firstInputLayout = firstInputLayout;
        this.messageText = messageText;
        this.secondInputLayout = secondInputLayout;
        this.formContainer = formContainer;
        this.emailInputLayout = emailInputLayout;
        this.emailInput = emailInput;
        this.thirdInputLayout = thirdInputLayout;
        this.fourthInputLayout = fourthInputLayout;
        this.includedLayout = includedLayout;
    }

    /**
     * Delegates to the four-argument overload with DataBindingUtil's default component, which may
     * be null.
     */
    public static CallBackFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CallBackFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates fragment_call_back and returns its binding; attachToRoot true adds the view to
        // root at once.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_call_back, root, attachToRoot, component);
    }
}
