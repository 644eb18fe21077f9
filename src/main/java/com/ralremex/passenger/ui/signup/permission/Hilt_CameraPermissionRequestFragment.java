/*
 * Gives CameraPermissionRequestFragment its Hilt wiring: a lazily built component manager, a
 * context wrapper returned from getContext and used for inflation, a view model factory wrapped by
 * HiltViewModelFactories, and a single field injection run from onAttach. Attach must happen
 * first, since it creates the wrapper and resolves the component that injectFragment casts and
 * reads; later calls reuse the cached state.
 */
package com.ralremex.passenger.ui.signup.permission;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import camerapermission.CameraFragmentComponent;

import com.ralremex.passenger.common.ui.base.BaseHeadlessFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

import components.ComponentProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.di.AppComponent;
import app.di.FragmentModule;

import app.util2.HiltViewModelFactories;
import app.util2.Preconditions2;

public abstract class Hilt_CameraPermissionRequestFragment extends BaseHeadlessFragment implements ComponentProvider {
  /**
   * Volatile so that a manager published inside the lock is seen fully built by threads that read
   * it without the lock.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();

  public FragmentContextWrapper componentContext;

  public boolean wrappedContextReady;

  /**
   * Flipped once by injectFragment; it keeps the fields from being assigned twice when both
   * onAttach overloads run.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the outer test skips the lock once the manager exists, and the inner
    // one stops two racing threads from each building one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Before attach there is no base context and no wrapper, so null is returned; once
    // wrappedContextReady is true, the wrapper is returned even after the base context goes away.
    if (super.getContext() == null && !wrappedContextReady) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      wrappedContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectFragment();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if this instance was attached earlier to another activity, as a retained fragment
    // would be.
    Preconditions2.check(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectFragment();
  }

  public final void injectFragment() {
    if (!injected) {
      injected = true;
      CameraFragmentComponent component = (CameraFragmentComponent) this.generatedComponent();
      CameraPermissionRequestFragment fragment = (CameraPermissionRequestFragment) this;
      fragment.appsFlyerWrapper = AppComponent.provideDeviceInfo(((FragmentModule) component).component);
      fragment.documentNavigator = ((FragmentModule) component).newSecondaryFactory();
      fragment.rxPermissions = ((FragmentModule) component).newFragmentHelper();
    }
  }
}
