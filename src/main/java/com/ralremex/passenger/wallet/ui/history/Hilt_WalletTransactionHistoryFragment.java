/*
 * Gives the wallet transaction history fragment its Hilt wiring. The component manager is created
 * lazily and shared by all component lookups. The host context is wrapped once and reused by
 * getContext, while every layout inflater is cloned with its own wrapper. On attach, the fragment
 * receives a schedulers provider built from the app component's dispatchers and a navigator from
 * the fragment component. Attach must run before the injected fields are read.
 */
package com.ralremex.passenger.wallet.ui.history;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.util2.HiltViewModelFactories;
import app.util2.Preconditions2;
import wallethistory.WalletTransactionHistoryFragmentInjector;

import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import component.ComponentProvider;

import androidx.viewbinding.ViewBinding;

import app.di.FragmentModule;
import schedulers.SchedulersFactory;


public abstract class Hilt_WalletTransactionHistoryFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements ComponentProvider {

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // The first null check avoids taking the lock on later calls, and the second, under the lock,
    // stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public ViewComponentManager.FragmentContextWrapper componentContext;

  public boolean isContextReady;

  @Override
  public final Context getContext() {
    // With the fix enabled, isContextReady stays false, so after detach this reports null instead
    // of returning the wrapper built earlier.
    if (super.getContext() == null && !isContextReady) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.createFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    injectIfNeeded();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper hiltContext = componentContext;
    // A fragment reattached to a different activity fails here, because the cached wrapper would
    // still point at the old one.
    Preconditions2.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectIfNeeded();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries the fragment's wrapper, so views inflated through it resolve their context
    // to this fragment and its component.
    return inflater.cloneInContext(
        (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      componentContext =
          (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void injectIfNeeded() {
    if (!injected) {
      injected = true;
      // These casts assume the object is a WalletTransactionHistoryFragment and that its component
      // also extends FragmentModule; any other setup fails with a ClassCastException.
      WalletTransactionHistoryFragmentInjector injector = (WalletTransactionHistoryFragmentInjector) generatedComponent();
      WalletTransactionHistoryFragment fragment = (WalletTransactionHistoryFragment) this;
      FragmentModule fragmentComponent = (FragmentModule) injector;
      app.di.AppComponent singletonComponent = fragmentComponent.singletonComponent;
      fragment.schedulersProvider = SchedulersFactory.create(singletonComponent.dispatchers);
      fragment.navigator = fragmentComponent.provideNavigator();
    }
  }
}
