/*
 * Base fragment that performs Hilt injection for the transaction history screen. On attach it
 * lazily builds a component-aware context wrapper, then injects exactly once through
 * TransactionHistoryInjector. getContext and onGetLayoutInflater hand out wrapped contexts, so
 * views and dependencies resolve against the fragment component. The FragmentComponentManager is
 * created lazily under double-checked locking. View models come from Hilt's default factory
 * wrapped around the base factory.
 */
package app.transactions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.ui.RecyclerListFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class HiltFragment<B extends ViewDataBinding> extends RecyclerListFragment<B> implements GeneratedComponentManager<Object> {

    /**
     * Created on first attach or getContext call and then reused for the fragment's lifetime.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    /**
     * volatile so the double-checked read in getComponentManager sees a fully constructed manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();

    /**
     * Either onAttach overload may run, and both call inject; this flag keeps injection to a
     * single pass.
     */
    private boolean injectionDone = false;

    /**
     * The wrapper is built lazily on first attach or getContext and then reused;
     * disableGetContextFix records whether getContext may return it before attach.
     */
    private void ensureContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;

        // Re-attaching to a different activity throws IllegalStateException, because the wrapper
        // and the component were built for the first one.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public Context getContext() {
        // Before attach this returns null, as a plain fragment would, unless the context fix is
        // disabled; in that case the wrapper is built and returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext gives inflated views the component-aware context instead of the plain
        // one.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(
                baseInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the lock is taken only while the manager is still null, so later
     * calls skip synchronization.
     */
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

    /**
     * Creates a new component manager ({@link FragmentComponentManager}).
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!injectionDone) {
            // The flag is set before the call, so a re-entrant inject does nothing; the cast means
            // only a TransactionHistoryFragment can be injected this way.
            injectionDone = true;
            ((TransactionHistoryInjector) generatedComponent()).inject(UnsafeCasts.<TransactionHistoryFragment>unsafeCast(this));
        }
    }
}
