/*
 * Supplies Hilt field injection for a data-binding list fragment by routing context lookup, layout
 * inflation, view-model factories and component lookup through Hilt's fragment component manager.
 * On attach, ensureContext builds one wrapped context and inject runs a single time. inject casts
 * the generated component to WithdrawalCallback and this instance to WithdrawalMethodsFragment, so
 * the runtime instance must be that type. The component manager is created lazily under a lock and
 * shared by generatedComponent and inject.
 */
package com.selvetia.totogaming.application.withdrawal;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.ui.RecyclerListFragment;
import app.withdrawal.WithdrawalCallback;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt injection base: wraps the fragment context and injects once, as WithdrawalMethodsFragment.
 */
abstract class HiltBindingFragment<B extends ViewDataBinding> extends RecyclerListFragment<B> implements dagger.hilt.internal.GeneratedComponentManager {

  /**
   * Created once by ensureContext and returned by getContext for the rest of the fragment's life.
   */
  private ContextWrapper contextWrapper;
  private boolean disableGetContextFix;
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();
  /**
   * Set before injecting, so a second onAttach path or a re-attach skips injection.
   */
  private boolean injectionDone = false;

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

  /**
   * Rejects a re-attach to an activity other than the one the existing wrapper was built for; when
   * there is no wrapper yet, any activity passes.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    dagger.hilt.internal.Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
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
    // Returns null when the fragment is detached and the get-context fix is not disabled, matching
    // the host contract.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  /**
   * Cloning the inflater with a wrapped context makes views inflated by this fragment see the
   * Hilt-aware context.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Double-checked locking: the volatile read skips the lock once the field is set, and the second
   * check inside the lock stops two racing threads from each building a manager.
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
    if (!injectionDone) {
      injectionDone = true;
      ((WithdrawalCallback) generatedComponent()).inject((WithdrawalMethodsFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
