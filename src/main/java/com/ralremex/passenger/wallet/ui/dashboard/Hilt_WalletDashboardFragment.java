/*
 * Connects the wallet dashboard fragment to Hilt. It builds the fragment's component on first use
 * and wraps the host context so that views and lookups reach that component. It routes view-model
 * creation through HiltViewModelFactories and fills the fragment's schedulersProvider and
 * navigator when the fragment attaches. Either onAttach overload first sets up the context wrapper
 * and then injects, once per instance; getContext and onGetLayoutInflater hand out wrappers of the
 * same kind.
 */
package com.ralremex.passenger.wallet.ui.dashboard;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.util2.HiltViewModelFactories;
import app.util2.Preconditions2;
import walletdashboard.WalletDashboardFragmentInjector;

import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import component.ComponentProvider;

import androidx.viewbinding.ViewBinding;

import app.di.FragmentModule;
import schedulers.SchedulersFactory;


public abstract class Hilt_WalletDashboardFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements ComponentProvider {

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field and the lock mean that concurrent first calls
    // create just one FragmentComponentManager, and later calls skip the lock.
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
    // Once the host context is gone this returns null, unless the get-context fix was found
    // disabled at setup; in that case the wrapper built earlier is still returned.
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
    // If a wrapper already exists, the new activity must be the one it was built from; attaching
    // to a different activity fails this state check.
    Preconditions2.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectIfNeeded();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(
        (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      componentContext =
          (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Recorded once, from the context seen at first setup; getContext reads it to decide whether
      // to keep handing out the wrapper after detach.
      isContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void injectIfNeeded() {
    if (!injected) {
      // Set before injecting, so a second onAttach call from either overload does not inject
      // again.
      injected = true;
      WalletDashboardFragmentInjector injector = (WalletDashboardFragmentInjector) generatedComponent();
      WalletDashboardFragment fragment = (WalletDashboardFragment) this;
      FragmentModule fragmentComponent = (FragmentModule) injector;
      app.di.AppComponent singletonComponent = fragmentComponent.singletonComponent;
      fragment.schedulersProvider = SchedulersFactory.create(singletonComponent.dispatchers);
      fragment.navigator = fragmentComponent.provideNavigator();
    }
  }
}
