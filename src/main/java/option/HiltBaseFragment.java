/*
 * Gives a fragment Hilt injection. Its context and layout inflater are wrapped in component-aware
 * wrappers, and one FragmentComponentManager is built lazily. Members are injected the first time
 * either onAttach overload runs. Injection casts the generated component to
 * OptionListFragmentEntryPoint and casts this instance to OptionListFragment, so it assumes the
 * subclass is OptionListFragment. View model factories come from Hilt's fragment factory, which
 * wraps the default factory.
 */
package option;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseActivityFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

abstract class HiltBaseFragment<T extends ViewDataBinding> extends BaseActivityFragment<T>
        implements GeneratedComponentManager {

    private ContextWrapper contextWrapper;
    /**
     * Read once, when the wrapper is created. While it is false, getContext returns null whenever
     * the fragment is detached.
     */
    private boolean disableGetContextFix;
    /**
     * Volatile, so the unlocked first check in getComponentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();
    /**
     * Both onAttach overloads call inject, so this flag stops members from being injected twice.
     */
    private boolean injected = false;

    /**
     * Creates the wrapper only once and reuses it on every later call.
     */
    private void ensureContext() {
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
        // The wrapper stays tied to the first activity, so attaching to a different activity fails
        // this check.
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public Context getContext() {
        // When the fragment is detached and the fix is enabled, this returns null. Otherwise it
        // returns the cached wrapper, creating it first if needed.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater gives every view this fragment inflates the Hilt wrapper as its
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking creates the manager at most once, even under concurrent calls.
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

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (injected) {
            return;
        }
        injected = true;
        ((OptionListFragmentEntryPoint) generatedComponent())
                .inject(((OptionListFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
}
