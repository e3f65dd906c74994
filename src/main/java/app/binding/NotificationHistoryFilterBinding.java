/*
 * Base binding for the fragment_notification_history_filter layout, with two input layouts and
 * their edit texts, a submit button, a loading container and a toolbar. It declares no model
 * variables or setters. Callers inflate it from the layout and then work directly on the public
 * view fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class NotificationHistoryFilterBinding extends ViewDataBinding {

    /**
     * Each of the seven view fields is final and non-null, assigned once in the constructor.
     */
    @NonNull
    public final StateTextInputLayout inputLayout;

    @NonNull
    public final CustomTextInputEditText inputText;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final LoadingContainerView loadingContainer;

    @NonNull
    public final StateTextInputLayout secondInputLayout;

    @NonNull
    public final CustomTextInputEditText secondInputText;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Argument order must match the subclass's call: the two StateTextInputLayouts and the two
     * CustomTextInputEditTexts share types, so swapping them compiles but wires the wrong view to
     * each field.
     */
    protected NotificationHistoryFilterBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            StateTextInputLayout inputLayout,
            CustomTextInputEditText inputText,
            MaterialButton submitButton,
            LoadingContainerView loadingContainer,
            StateTextInputLayout secondInputLayout,
            CustomTextInputEditText secondInputText,
            MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputLayout = inputLayout;
        this.inputText = inputText;
        this.submitButton = submitButton;
        this.loadingContainer = loadingContainer;
        this.secondInputLayout = secondInputLayout;
        this.secondInputText = secondInputText;
        this.toolbar = toolbar;
    }

    @NonNull
    public static NotificationHistoryFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                           boolean attachToRoot) {
        // Supplies DataBindingUtil's default component so callers need only the inflater, parent
        // and attach flag.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotificationHistoryFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                           boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // provides layout parameters. The cast fails if the layout's binding is not of this type.
        return (NotificationHistoryFilterBinding) ViewDataBinding.inflateInternal(inflater,
                com.Jambobet.sport.R.layout.fragment_notification_history_filter,
                root, attachToRoot, component);
    }
}
