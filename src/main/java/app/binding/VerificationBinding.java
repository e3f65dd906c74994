package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the verification screen (a code input and its layout, a status text, a
 * button, a toolbar, a container and a loading container) and inflates fragment_verification to
 * create them. The short inflate overload passes the default binding component to the long one,
 * which does the work.
 */
public abstract class VerificationBinding extends ViewDataBinding {

    public final MaterialButton button;
    public final LinearLayout container;
    public final LoadingContainerView loadingContainer;
    /**
     * Text field for the code; codeInputLayout is the separate layout view kept alongside it.
     */
    public final CustomTextInputEditText codeInput;
    public final StateTextInputLayout codeInputLayout;
    public final TextView statusText;
    public final MaterialToolbar toolbar;

    /**
     * Stores each view it is given without looking anything up itself, so a null argument leaves
     * that field null.
     */
    protected VerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton button, LinearLayout container,
            LoadingContainerView loadingContainer,
            CustomTextInputEditText codeInput, StateTextInputLayout codeInputLayout,
            TextView statusText, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.container = container;
        this.loadingContainer = loadingContainer;
        this.codeInput = codeInput;
        this.codeInputLayout = codeInputLayout;
        this.statusText = statusText;
        this.toolbar = toolbar;
    }

    public static VerificationBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VerificationBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // Here root is the ViewGroup parent, not the binding's own root view; inflateInternal's
        // result is cast to this class.
        return (VerificationBinding) inflateInternal(inflater, R.layout.fragment_verification, root, attachToRoot,
                component);
    }
}
