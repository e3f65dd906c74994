/*
 * Supplies Hilt plumbing for a fragment: a component context wrapper used as the fragment's
 * context and for layout inflation, a Hilt view model factory, and member injection that runs once
 * on attach. The component manager is created lazily and can be reached from several threads.
 * Injection goes through the AttachmentCallback component against AttachDocumentFragment, the type
 * this instance is cast to.
 */
package com.selvetia.totogaming.application.myprofile.attachdocument;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseActivityFragment;
import attachment.AttachmentCallback;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

abstract class GeneratedComponentFragment<T extends ViewDataBinding> extends BaseActivityFragment<T> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * volatile together with componentLock gives double-checked lazy creation in
     * getComponentManager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();

    private ContextWrapper contextWrapper;
    private boolean disableGetContextFix;
    private boolean injected = false;

    private void ensureComponentContext() {
        if (contextWrapper == null) {
            // Built once from the base context on first need; the flag read with it decides what
            // getContext returns while the fragment is detached.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* Fragment= */ this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models obtained through this fragment's default
        // provider are created through Hilt.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Attaching again to a different activity fails this check, since the wrapper was built
        // for the first activity.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get the component context wrapper as their context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public Context getContext() {
        // While detached, null is returned unless the flag read in ensureComponentContext is set,
        // in which case the wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return contextWrapper;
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
        // The injected flag keeps injection to one run even though both onAttach overloads call
        // it.
        if (!injected) {
            // Hilt使用这种方式进行一个注入
            injected = true;
            ((AttachmentCallback) generatedComponent())
                    .inject((AttachDocumentFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
