/*
 * Hilt base class for the splash screen. The constructor registers a listener that runs
 * injectActivity as soon as the activity has a context, so SplashActivity's fields are filled
 * before its own onCreate uses them. The component manager is built lazily and at most once. The
 * component it returns is cast to SplashActivityInjector to perform the injection.
 */
package com.selvetia.totogaming.application.splash;

import androidx.lifecycle.ViewModelProvider;

import com.selvetia.totogaming.base.view.activities.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of SplashActivity: injects the activity as soon as a context is available and hands
 * out the Hilt view-model factory.
 */
abstract class SplashBaseActivity extends BaseActivity implements GeneratedComponentManager<Object> {

    // Thread safe (Double-checked locking)
    private volatile ActivityComponentManager componentManager;

    /**
     * Guards the one-time creation of the component manager.
     */
    private final Object componentLock = new Object();

    /**
     * Makes injection run only once, even if the context listener fires again.
     */
    private boolean injected = false;

    SplashBaseActivity() {
        addOnContextAvailableListener(context -> injectActivity());
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory, so view models known to Hilt are created by Hilt and any others
        // by the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager getComponentManager() {
        // volatile lets a second thread see either null or a fully built manager, never one that
        // is half set up. Only the first caller inside the lock creates it.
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
     * Protected, so a subclass can supply a different manager.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    protected void injectActivity() {
        if (!injected) {
            // The flag is set before inject runs, so a call re-entering from inside inject does
            // not inject twice.
            injected = true;
            ((SplashActivityInjector) generatedComponent()).inject(UnsafeCasts.<SplashActivity>unsafeCast(this));
        }
    }
}
