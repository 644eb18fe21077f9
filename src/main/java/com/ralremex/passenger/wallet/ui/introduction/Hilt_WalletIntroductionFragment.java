/*
 * Hilt wiring for the wallet introduction screen. It creates the component manager on demand and
 * wraps the context on first attach or first getContext call. Unlike the dashboard and history
 * screens, injection here sets only the presenter field. It has no schedulers provider, so the
 * fragment receives just a navigator from the fragment component.
 */
package com.ralremex.passenger.wallet.ui.introduction;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.util2.HiltViewModelFactories;
import app.util2.Preconditions2;
import walletintroduction.WalletIntroductionFragmentInjector;

import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import component.ComponentProvider;

import androidx.viewbinding.ViewBinding;

import app.di.FragmentModule;

public abstract class Hilt_WalletIntroductionFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements ComponentProvider {

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // The volatile field and the lock ensure that one manager is built even if two threads ask for
    // the component at once.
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
    // A null host context yields null only while the get-context fix is enabled; otherwise the
    // earlier wrapper keeps being returned.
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
    // The state check rejects a second attach to a different activity than the one the existing
    // wrapper came from.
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
      // Taken from the context present at the first setup and never refreshed afterwards.
      isContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void injectIfNeeded() {
    if (!injected) {
      // Flipped first, so either onAttach overload running again skips injection.
      injected = true;
      WalletIntroductionFragmentInjector injector = (WalletIntroductionFragmentInjector) generatedComponent();
      WalletIntroductionFragment fragment = (WalletIntroductionFragment) this;
      FragmentModule fragmentComponent = (FragmentModule) injector;
      // The presenter is a Navigator from the fragment component, so it is null until the fragment
      // has attached.
      fragment.presenter = fragmentComponent.provideNavigator();
    }
  }
}
