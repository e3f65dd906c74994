package com.selvetia.totogaming.application.authentication.phone;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.auth.phone.PhoneAuthListener;

import app.registration.BaseBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that sets up Hilt injection for PhoneRegistrationFragment. It wraps the context,
 * provides a Hilt view model factory and injects the fragment once.
 */
abstract class HiltBaseFragment<T extends ViewDataBinding> extends BaseBindingFragment<T>
        implements GeneratedComponentManager {

  // Created lazily in onAttach or getContext.
  private ContextWrapper contextWrapper;

  /**
   * When this is true, getContext keeps returning the wrapper after the base context has become
   * null.
   */
  private boolean disableGetContextFix;

  // Created lazily in getComponentManager().
  private volatile FragmentComponentManager componentManager;

  /**
   * Separate lock object for the double-checked creation in getComponentManager.
   */
  private final Object componentLock = new Object();

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Runs at most once. Later calls reuse the first wrapper, even after re-attachment.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory delegate = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getFragmentFactory(this, delegate);
  }

  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A retained fragment that is re-attached to a different activity would keep a wrapper around
    // the old one. This check fails fast in that case.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectFragment();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectFragment();
  }

  // Hands out the wrapped context instead of the base one.
  @Override
  public Context getContext() {
    // Returns null when the fragment is detached, unless the get-context fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views are inflated with the component-aware context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Returns the generated component used to inject this fragment.
   */
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /** Returns the {@link FragmentComponentManager} that manages the creation of the generated component. */
  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking. The volatile field makes the instance created under the lock visible
    // to the unlocked first read.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Creates a new component manager ({@link FragmentComponentManager}) instance. */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Injects this fragment once through the generated component.
  private boolean injected = false;
  protected void injectFragment() {
    // The flag guards injection, because both onAttach overloads can run and each calls this
    // method.
    if (!injected) {
      injected = true;
      ((PhoneAuthListener) generatedComponent()).inject((PhoneRegistrationFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
