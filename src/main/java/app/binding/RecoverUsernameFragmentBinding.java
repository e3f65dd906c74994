/*
 * Binding for the recover-username layout: a submit button, a loading container, a username input
 * layout, a message text and a toolbar, plus one click listener variable. inflate creates the tree
 * through the data binding runtime. The screen supplies the listener through setClickListener, and
 * the layout's expressions read it from mClickListener.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class RecoverUsernameFragmentBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton submitButton;
    /**
     * A loading container for showing progress while a request runs.
     */
    @NonNull
    public final LoadingContainerView loadingView;
    /**
     * Input layout that holds the username field; read the text through its edit text.
     */
    @NonNull
    public final CustomTextInputLayout usernameLayout;
    @NonNull
    public final TextView message;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Listener read by the layout's expressions; null until setClickListener is called.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * All view arguments must be non-null and come from the inflated layout.
     */
    protected RecoverUsernameFragmentBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull MaterialButton submitButton, @NonNull LoadingContainerView loadingView, @NonNull CustomTextInputLayout usernameLayout, @NonNull TextView message, @NonNull MaterialToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.loadingView = loadingView;
        this.usernameLayout = usernameLayout;
        this.message = message;
        this.toolbar = toolbar;
    }

    /**
     * Implemented by the concrete subclass; null is accepted.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @NonNull
    public static RecoverUsernameFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecoverUsernameFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_recover_username and casts the result to this type.
        return (RecoverUsernameFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.Jambobet.sport.R.layout.fragment_recover_username, root, attachToRoot, component);
    }

}
