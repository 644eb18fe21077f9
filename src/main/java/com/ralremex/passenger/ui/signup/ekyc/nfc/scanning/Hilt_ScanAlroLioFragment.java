/*
 * Gives ScanAlroLioFragment its Hilt component, a context wrapped around that component, and field
 * injection. The first attach builds the wrapper through initContextWrapper and then runs
 * injectFragment, which assigns three fields from the fragment and singleton components. Later
 * attaches only re-check the activity. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory all hand out component-aware objects, so inflated views and
 * view models resolve dependencies through the same component.
 */
package com.ralremex.passenger.ui.signup.ekyc.nfc.scanning;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

import components.ComponentProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.di.FragmentModule;
import app.di.AppComponent;

import app.util2.HiltViewModelFactories;
import app.util2.Preconditions2;

import nfcscanning.ScanAlroLioFragment_GeneratedInjector;

import providers.ModuleProviders;

import androidx.viewbinding.ViewBinding;

/**
 * Base class that injects ScanAlroLioFragment. The cast in injectFragment means any other
 * subclass fails with ClassCastException.
 */
public abstract class Hilt_ScanAlroLioFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements ComponentProvider {
  /**
   * Created lazily under componentLock with a second null check inside the lock; volatile ensures
   * other threads see the fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public FragmentContextWrapper componentContext;

  public boolean injectedFlag = false;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Returns null only when the host context is gone and the FragmentGetContextFix flag was
    // false; in every other case the wrapper is returned, created first if needed.
    if (super.getContext() == null && !injected) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectFragment();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper wrappedContext = componentContext;
    // Attaching again to a different activity than the one behind the existing wrapper fails here,
    // because the wrapper and its component are tied to the first activity.
    Preconditions2.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectFragment();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapper around its own context, so views inflated for this
    // fragment can reach the fragment's component.
    return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initContextWrapper() {
    if (componentContext == null) {
      componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void injectFragment() {
    // Unlike the profile-information base, only appsFlyerWrapper, documentNavigator and
    // schedulersProvider are assigned here; the flag stops a second onAttach from reassigning
    // them.
    if (!injectedFlag) {
      injectedFlag = true;
      ScanAlroLioFragment_GeneratedInjector injector = (ScanAlroLioFragment_GeneratedInjector) generatedComponent();
      ScanAlroLioFragment fragment = (ScanAlroLioFragment) this;
      FragmentModule fragmentComponent = (FragmentModule) injector;
      AppComponent singletonComponent = fragmentComponent.singletonComponent;
      fragment.appsFlyerWrapper = AppComponent.provideBaseDependency(singletonComponent);
      fragment.documentNavigator = fragmentComponent.documentNavigator();
      fragment.schedulersProvider = ModuleProviders.provideAppHelper(singletonComponent.appModule);
    }
  }
}
