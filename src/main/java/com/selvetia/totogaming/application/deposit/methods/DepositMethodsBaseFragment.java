/*
 * Adds Hilt dependency injection to the deposit methods fragment. On first attach it builds one
 * context wrapper and injects the fragment through the component from getComponentManager, which
 * is created on first use. getContext and onGetLayoutInflater expose that wrapper. The default
 * view-model factory comes from Hilt's fragment factories, so ViewModelProvider(this) can build
 * DepositViewModel, whose constructor takes a repository.
 */
package com.selvetia.totogaming.application.deposit.methods;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.ui.RecyclerListFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import deposit.DepositViewModelInjector;

abstract class DepositMethodsBaseFragment<B extends ViewDataBinding> extends RecyclerListFragment<B> implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Built on the first attach and never replaced, so every later attach must use the same
   * activity.
   */
  private ContextWrapper contextWrapper;

  private boolean disableGetContextFix;

  // Created lazily with double-checked locking.
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Keeps injectOnce from injecting the fields a second time when the fragment is attached again.
   */
  private boolean injected = false;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Records whether the get-context fix is disabled; getContext relies on this once the
      // fragment is detached.
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is layered over the base factory, not put in its place.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Checked before ensureContextWrapper, since that method keeps an existing wrapper. Attaching
    // to a different activity would leave the old wrapper in place, so this throws instead.
    dagger.hilt.internal.Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectOnce();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectOnce();
  }

  @Override
  public Context getContext() {
    // Returns null only when no context exists and the get-context fix is not disabled.
    // Otherwise the wrapper is returned, creating it if needed.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstance) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstance);
    // The cloned inflater carries the Hilt context wrapper into every view it inflates.
    return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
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

  /**
   * Overridable by subclasses. It runs at most once, inside the lock held by getComponentManager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Injects the fragment only on the first attach.
  protected void injectOnce() {
    if (!injected) {
      injected = true;
      ((DepositViewModelInjector) this.generatedComponent()).inject((DepositMethodsFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
