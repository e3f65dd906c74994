/*
 * Gives the main activity lazy, thread-safe access to its dependency-injection component and makes
 * sure field injection runs exactly once. The constructor registers a listener so that
 * injectActivity runs as soon as a context is available, before activity code can use the injected
 * fields. The view-model factory is wrapped so that view models can also get injected
 * dependencies.
 */
package com.selvetia.totogaming.application.main;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.selvetia.totogaming.base.view.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;

abstract class MainActivityBase extends BaseActivity implements GeneratedComponentManager {

    // Thread safe (Double-checked locking)
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Guards injectActivity so a second context callback does not inject again.
     */
    private boolean injected = false;

    MainActivityBase() {
        registerInjection();
    }

    private void registerInjection(){
        // Injection is tied to the context becoming available, since the component cannot be built
        // from a bare constructor.
        addOnContextAvailableListener(
                new androidx.activity.contextaware.OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        MainActivityBase.this.injectActivity();
                    }
                });
    }



    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory instead of replacing it, so view models without injected
        // dependencies still come from the original factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // The first check skips the lock once the manager exists; the second stops two threads
        // that both saw null from creating two managers.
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
     * Protected so a subclass can supply a different manager; it is only called once, under the
     * lock.
     */
    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    protected void injectActivity() {
        if (!injected) {
            injected = true;
            MainActivityInjector componentInterface = ((MainActivityInjector) generatedComponent());
            // The cast assumes every instance is really a MainActivity; any other subclass would
            // fail here with ClassCastException.
            componentInterface.inject(((MainActivity) (dagger.hilt.internal.UnsafeCasts.unsafeCast(this))));
        }
    }
}
