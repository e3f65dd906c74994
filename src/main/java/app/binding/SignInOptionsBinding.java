/*
 * Binding for the sign-in options dialog layout: email, phone and social buttons plus title and
 * subtitle texts. It carries a FingerprintFragment.ResultListener and a loggedIn flag as bound
 * values, and a subclass implements their setters. inflate creates the binding from
 * fragment_dialog_signin_options.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.signin.FingerprintFragment;

public abstract class SignInOptionsBinding extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton emailButton;
    public final com.google.android.material.button.MaterialButton phoneButton;
    public final com.google.android.material.button.MaterialButton socialButton;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;

    /**
     * Listener held as it was set, and null until setOption is called.
     */
    protected FingerprintFragment.ResultListener option;
    /**
     * As a primitive boolean it reads false until setLoggedIn runs.
     */
    protected boolean loggedIn;

    protected SignInOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton emailButton
        , com.google.android.material.button.MaterialButton phoneButton
        , com.google.android.material.button.MaterialButton socialButton
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailButton = emailButton;
        this.phoneButton = phoneButton;
        this.socialButton = socialButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setOption(FingerprintFragment.ResultListener option);

    public abstract void setLoggedIn(boolean loggedIn);

    /**
     * Three-argument overload that passes DataBindingUtil's default component.
     */
    public static SignInOptionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static SignInOptionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Deprecated overload; both overloads end in inflateInternal.
        return ViewDataBinding.inflateInternal(inflater, com.Jambobet.sport.R.layout.fragment_dialog_signin_options, root, attachToRoot, component);
    }

}
