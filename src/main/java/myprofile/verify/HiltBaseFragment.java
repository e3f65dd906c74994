/*
 * Hilt plumbing for SendCodeVerificationFragment on top of BaseActivityFragment. On attach it
 * wraps the host context through FragmentComponentManager and then injects the fragment once
 * through the generated component. The component manager is created lazily and at most once,
 * guarded by componentLock. getContext() and the layout inflater return the Hilt context wrapper,
 * and the default ViewModel factory is routed through Hilt. Because injection casts this to
 * SendCodeVerificationFragment, that fragment is the only subclass this code can serve.
 */
package myprofile.verify;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseActivityFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

abstract class HiltBaseFragment<T extends ViewDataBinding> extends BaseActivityFragment<T> implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Created once, on the first attach or getContext() call, and then kept for the life of the
     * fragment.
     */
    private ContextWrapper contextWrapper;
    private boolean disableGetContextFix;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void initializeContext() {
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
        // Fails when an existing wrapper belongs to a different activity than the one now
        // attaching.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // With no host context and the get-context fix not disabled, returns null instead of building a
        // wrapper around nothing.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the volatile read avoids the lock once the manager exists, and
        // the inner check keeps concurrent callers from creating two managers.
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

    protected void injectIfNeeded() {
        // Setting the flag before the inject call means repeated onAttach calls inject only once.
        if (!injected) {
            injected = true;
            ((SendCodeVerificationFragmentInjector) generatedComponent()).inject((SendCodeVerificationFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
