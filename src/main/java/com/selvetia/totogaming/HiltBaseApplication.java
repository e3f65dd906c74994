/*
 * Builds the application's dependency graph on demand and injects this application into it once.
 * The component manager holds a supplier that creates the generated component, with this
 * application as its context module. generatedComponent delegates to that manager.
 * injectIfNecessary casts the result to ApplicationComponent and injects this instance; it sets
 * the injected flag first, so later calls do nothing.
 */
package com.selvetia.totogaming;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

abstract class HiltBaseApplication extends Application implements dagger.hilt.internal.GeneratedComponentManager {
  // Contains hilt generated component
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerApplicationComponent.newBuilder().setApplicationContextModule(new ApplicationContextModule(HiltBaseApplication.this)).build();
        }
      });

  // The variable stops multiple injections
  private boolean injected = false;

  public final ApplicationComponentManager getComponentManager() {
    return componentManager;
  }

  /**
   * MainApplication class is injected here.
   */
  protected void injectIfNecessary() {
    if (!injected) {
      injected = true;

     ((ApplicationComponent) generatedComponent())
          .inject(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so injected fields are already set when the base
    // Application startup runs.
    injectIfNecessary();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
