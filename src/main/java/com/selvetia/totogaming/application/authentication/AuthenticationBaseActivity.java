/*
 * Hooks Hilt field injection into an account-authenticator activity. The constructor registers a
 * listener, so once a context is available, inject() gets the component from the lazily created
 * ActivityComponentManager and injects this instance as AuthenticationActivity. The default
 * view-model factory is also routed through Hilt so that view models can receive injected
 * dependencies.
 */
package com.selvetia.totogaming.application.authentication;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.selvetia.totogaming.application.authentication.account.SupportAccountAuthenticatorActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

abstract class AuthenticationBaseActivity extends SupportAccountAuthenticatorActivity implements dagger.hilt.internal.GeneratedComponentManager {

  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Registering here, before any lifecycle callback, makes injection run as soon as the context
   * exists.
   */
  AuthenticationBaseActivity() {
    super();
    registerInjector();
  }

  private void registerInjector() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Double-checked locking: with the volatile field and componentLock, concurrent first callers
   * still build a single manager.
   */
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * The injected flag makes later calls do nothing, so fields are injected only once per instance.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AuthenticationActivityInjector) generatedComponent()).inject((AuthenticationActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
