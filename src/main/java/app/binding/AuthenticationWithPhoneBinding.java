/*
 * Holds typed references to the views of the fragment_authentication_with_phone layout, so callers
 * reach the button, image, loading container, input layout and toolbar without looking them up by
 * id. Callers get an instance from the static inflate methods, which inflate the layout and return
 * the concrete binding the data binding library maps to it. The abstract class only keeps what
 * that subclass passes to its constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class AuthenticationWithPhoneBinding extends ViewDataBinding {
    // Views
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LoadingContainerView loadingContainerView;
    @NonNull
    public final CustomTextInputLayout inputLayout;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * The subclass resolves each view from the inflated hierarchy and passes it here.
     * localFieldCount goes on to ViewDataBinding, which sizes its array of observable-field
     * listeners from it.
     */
    protected AuthenticationWithPhoneBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , MaterialButton button
        , LinearLayout linearLayout
        , ImageView imageView
        , LoadingContainerView loadingContainerView
        , CustomTextInputLayout inputLayout
        , MaterialToolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.linearLayout = linearLayout;
        this.imageView = imageView;
        this.loadingContainerView = loadingContainerView;
        this.inputLayout = inputLayout;
        this.toolbar = toolbar;
    }

    /**
     * Delegates to the four-argument overload with DataBindingUtil's default component. With a
     * null root, the layout params declared on the top view are not applied.
     */
    @NonNull
    public static AuthenticationWithPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated; the caller supplies the binding component used for this inflation instead
     * of the default one.
     */
    @NonNull
    @Deprecated
    public static AuthenticationWithPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_authentication_with_phone, root, attachToRoot, bindingComponent);
    }

}
