/*
 * Gives authentication fragments Hilt injection. On attach it wraps the host context with
 * FragmentComponentManager and injects this instance as AuthenticationFragment through the lazily
 * created component. It then hands out that wrapped context from getContext() and to layout
 * inflation. The injected flag and the cached contextWrapper keep this work to once per instance,
 * even when both onAttach overloads run.
 */
package com.selvetia.totogaming.application.authentication;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseActivityFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for authentication fragments providing Hilt injection support.
 *
 * @param <T> The type of ViewDataBinding used by this fragment.
 */

abstract class AuthenticationBaseFragment<T extends ViewDataBinding> extends BaseActivityFragment<T> implements dagger.hilt.internal.GeneratedComponentManager {

  /**
   * Created on the first attach and reused afterwards; getContext() returns it instead of the raw
   * host context.
   */
  private ContextWrapper contextWrapper;

  /**
   * Read from the host context together with the wrapper; when true, getContext() keeps returning
   * the wrapper even after detach.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private void initContextWrapper() {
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
    // Rejects a reattach to a different activity, which is what a retained instance would do; the
    // first attach passes because the wrapper is still null.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null ||
        FragmentComponentManager.findActivity(wrapper) == activity,  "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // Before attach and after detach super.getContext() is null, so null is returned unless the
    // fix flag is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapped context lets views inflated for this fragment reach its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Double-checked locking on the volatile field builds one manager even when the first calls are
   * concurrent.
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
    if (!injected) {
      injected = true;
      ((AuthenticationFragmentInjector) generatedComponent()).inject((AuthenticationFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
