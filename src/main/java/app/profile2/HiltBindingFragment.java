/*
 * Sets up Hilt injection for a data-bound fragment and injects it as a MyProfileFragment. On
 * attach it builds a context wrapper tied to this fragment. It then injects once, through the
 * component of a FragmentComponentManager that is created lazily. getContext, the layout inflater
 * and the default ViewModel factory all go through that wrapper or component, so views and
 * ViewModels created by subclasses use the same injected graph.
 */
package app.profile2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

import app.base.ui.BaseActivityFragment;

abstract class HiltBindingFragment<T extends ViewDataBinding> extends BaseActivityFragment<T> implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * volatile together with componentLock gives double-checked lazy creation in
     * getComponentManager, so only one manager is built even if several threads ask at once.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private ContextWrapper contextWrapper;
    private boolean disableGetContextFix;
    /**
     * Keeps injection to a single run even when both onAttach overloads are reached during one
     * attach.
     */
    private boolean injected = false;

    /**
     * Creates the context wrapper only once and records whether the get-context fix is disabled.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A wrapper that already exists means an earlier attach, and it must belong to the same
        // activity; otherwise checkState throws, so a fragment reattached to a different activity
        // fails here.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public Context getContext() {
        // Returns null before attach unless the get-context fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a component-aware wrapper gives views inflated for this
        // fragment the same injected context that getContext returns.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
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
            // The flag is set before injecting, so a failed injection is not retried; the casts
            // succeed only if this is a MyProfileFragment and the component implements
            // ProfileFragmentBinder.
            injected = true;
            ((ProfileFragmentBinder) generatedComponent()).inject((MyProfileFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
