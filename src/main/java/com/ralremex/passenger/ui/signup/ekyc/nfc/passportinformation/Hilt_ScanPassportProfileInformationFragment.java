/*
 * Gives ScanPassportProfileInformationFragment a Hilt component, a context wrapped around that
 * component, and field injection. On attach, initContextWrapper wraps the host context once, and
 * injectFragment then fills four fields of the subclass from the fragment and singleton
 * components. A flag ensures the injection runs once per instance. getContext and
 * onGetLayoutInflater hand out the wrapped context, and getDefaultViewModelProviderFactory routes
 * view model creation through HiltViewModelFactories.
 */
package com.ralremex.passenger.ui.signup.ekyc.nfc.passportinformation;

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

import passportinfo.ScanPassportProfileInformationFragment_GeneratedInjector;

import providers.ModuleProviders;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_ScanPassportProfileInformationFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements ComponentProvider {
  /**
   * volatile plus componentLock give double-checked locking, so the manager is created at most
   * once even if generatedComponent is reached from several threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set from FragmentGetContextFix in initContextWrapper rather than by injection; when true,
   * getContext keeps returning the wrapper after the host context is gone.
   */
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
    // With no host context and the flag false this returns null, as a detached fragment normally
    // does; otherwise the wrapper made on first attach is returned.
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
    // A second attach is allowed only to the same activity the existing wrapper was made for; any
    // other activity fails checkState with the message shown.
    Preconditions2.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectFragment();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a component-aware wrapper lets views inflated for this fragment
    // reach its component.
    return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initContextWrapper() {
    if (componentContext == null) {
      componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void injectFragment() {
    // injectedFlag makes repeated onAttach calls inject only once. The casts require this instance
    // to be ScanPassportProfileInformationFragment and the component to be a FragmentModule, which
    // exposes singletonComponent for the app-wide providers.
    if (!injectedFlag) {
      injectedFlag = true;
      ScanPassportProfileInformationFragment_GeneratedInjector injector = (ScanPassportProfileInformationFragment_GeneratedInjector) generatedComponent();
      ScanPassportProfileInformationFragment fragment = (ScanPassportProfileInformationFragment) this;
      FragmentModule fragmentComponent = (FragmentModule) injector;
      AppComponent singletonComponent = fragmentComponent.singletonComponent;
      fragment.appsFlyerWrapper = AppComponent.provideBaseDependency(singletonComponent);
      fragment.documentNavigator = fragmentComponent.documentNavigator();
      fragment.schedulersProvider = ModuleProviders.provideAppHelper(singletonComponent.appModule);
      fragment.dependencyProvider = ModuleProviders.provideServiceHelper(singletonComponent.serviceModule);
    }
  }
}
