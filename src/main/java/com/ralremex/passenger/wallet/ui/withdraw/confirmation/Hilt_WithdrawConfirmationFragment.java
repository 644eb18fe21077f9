/*
 * Performs Hilt injection for WithdrawConfirmationFragment and supplies it with a context tied to
 * its fragment component. The first attach, through either onAttach overload, creates the wrapper
 * once and then injects, assigning the device info, navigator and schedulers provider fields;
 * later attaches reuse both. getContext, the layout inflater and the default view-model factory
 * expose this wrapper or component, so everything the fragment inflates or creates resolves
 * dependencies from the same place.
 */
package com.ralremex.passenger.wallet.ui.withdraw.confirmation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import callbacks.WithdrawConfirmationFragmentComponent;

import component.ComponentProvider;

import app.di.AppComponent;
import app.di.FragmentModule;

import providers.ProviderFactory;

import app.util2.HiltViewModelFactories;
import app.util2.Preconditions2;

import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public abstract class Hilt_WithdrawConfirmationFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements ComponentProvider {
  public volatile FragmentComponentManager componentManager;
  public boolean injected;
  public boolean injectionDone = false;
  public final Object componentLock = new Object();

  @Override // component.ComponentProvider
  public final Object generatedComponent() {
    // The outer check avoids taking the lock once the manager exists; the inner one stops a thread
    // that waited on the lock from replacing the first thread's manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override // androidx.fragment.app.Fragment
  public final Context getContext() {
    // A detached fragment reports null unless the flag from FragmentGetContextFix was set, in
    // which case the earlier wrapper is still returned.
    if (super.getContext() == null && !injected) {
      return null;
    }
    initContextIfNeeded();
    return componentContext;
  }

  @Override // androidx.fragment.app.Fragment
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.createContextAware(
        this, super.getDefaultViewModelProviderFactory());
  }

  public FragmentContextWrapper componentContext;

  @Override // androidx.fragment.app.Fragment
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextIfNeeded();
    injectOnce();
  }

  @Override // androidx.fragment.app.Fragment
  public final android.view.LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initContextIfNeeded() {
    if (componentContext == null) {
      Context parentContext = super.getContext();
      componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(parentContext, this);
      // The flag is read from the host context at the first attach only, and that value then
      // governs getContext for the rest of the fragment's life.
      injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void injectOnce() {
    if (!this.injectionDone) {
      // Marked first, so the repeated call from the other onAttach overload finds the flag set and
      // skips injection.
      this.injectionDone = true;

      WithdrawConfirmationFragmentComponent dependencies = (WithdrawConfirmationFragmentComponent) generatedComponent();

      // Injection needs this to be a WithdrawConfirmationFragment and the component to also be a
      // FragmentModule; anything else throws a ClassCastException at attach.
      WithdrawConfirmationFragment fragment = (WithdrawConfirmationFragment) this;

      FragmentModule appModule = (FragmentModule) dependencies;
      AppComponent parentComponent = appModule.component;

      fragment.appsFlyerWrapper = AppComponent.provideDeviceInfo(parentComponent);
      fragment.navigator = appModule.newQuaternaryFactory();
      fragment.schedulersProvider = ProviderFactory.create(parentComponent.dispatchers);
    }
  }

  @Override // androidx.fragment.app.Fragment
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A retained fragment re-attached to a new activity would keep the old wrapper, so that case
    // fails here with the given message.
    Preconditions2.checkState(
        componentContext == null ||
        dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextIfNeeded();
    injectOnce();
  }
}
