/*
 * Prepares a data-binding dialog fragment for Hilt injection. On attach it wraps the host context
 * in a component context, checks that a re-attach keeps the same activity, and injects the
 * instance once through the lazily built component. The same wrapper is returned by getContext and
 * used for layout inflation, so everything inflated or resolved from this fragment sees its
 * component.
 */
package com.selvetia.totogaming.application.authentication.registration;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.registration.BaseBindingFragment;
import ui.DialogFragmentComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

/**
 * Same Hilt setup as HiltBindingFragment, but it injects PersonalDataRegistrationFragment through
 * DialogFragmentComponent.
 */
abstract class HiltBindingDialogFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager {

    /**
     * Built at most once per instance, on the first attach or getContext call, and reused
     * afterwards; onAttach(Activity) compares its activity on later attaches.
     */
    private ContextWrapper componentContext;
    /**
     * Read together with the wrapper, so it stays false until ensureComponentContext first runs.
     */
    private boolean disableGetContextFix;
    /**
     * Volatile so that the double-checked creation in getComponentManager publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guard that keeps repeated onAttach calls from injecting twice.
     */
    private boolean injected = false;

    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt supply the view-model factory, with the fragment's default factory as the
        // fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Fails when a wrapper already exists for a different activity, which happens when the
        // instance is re-attached after being retained.
        Preconditions.checkState(wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // While detached this returns null unless the fix flag read from the context disables that
        // behaviour.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto a component wrapper so that views inflated for this fragment
        // resolve the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the call, so an injection that re-enters onAttach cannot
            // inject a second time.
            injected = true;
            ((DialogFragmentComponent) generatedComponent())
                    .inject((PersonalDataRegistrationFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
