/*
 * Binds the fragment_verify screen: a toolbar, a message text, a StateTextInputLayout, a code
 * input and three buttons. There are no variables, so callers inflate it and wire listeners and
 * text onto the public views directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class VerifyBinding extends ViewDataBinding {
    public final StateTextInputLayout inputLayout;
    /**
     * The three buttons are named only by position; the caller sets which action each one
     * triggers.
     */
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;
    public final TextView messageText;
    public final MaterialToolbar toolbar;
    public final CustomTextInputEditText codeInput;

    protected VerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        StateTextInputLayout inputLayout, MaterialButton firstButton,
        MaterialButton secondButton, MaterialButton thirdButton, TextView messageText,
        MaterialToolbar toolbar, CustomTextInputEditText codeInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputLayout = inputLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.messageText = messageText;
        this.toolbar = toolbar;
        this.codeInput = codeInput;
    }

    public static VerifyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so binding adapters in the layout get whatever component was
        // set app-wide.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VerifyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters and the caller adds the
        // returned root itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_verify, root, attachToRoot, component);
    }
}
